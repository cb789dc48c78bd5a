/*
 * Shows one remark type name, with a check icon when it is selected, and reports taps on the row
 * to the caller.
 */
package ru.zenrara.mobile.account.settlement.adapters.holders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.SelectTypeItem
import ru.zenrara.mobile.databinding.ItemSelectRemarkBinding

internal class SelectRemarkTypeViewHolder(
    private val binding: ItemSelectRemarkBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SelectTypeItem, onClickListener: (SelectTypeItem) -> Unit) {
        with(binding) {
            nameCategory.text = item.name
            // The check icon's visibility follows item.selected alone; the list must be rebound
            // after a selection changes.
            iconCheck.isVisible = item.selected
            // Each bind installs a fresh listener, so a recycled holder reports its current item.
            root.setOnClickListener { onClickListener(item) }
        }
    }
}
