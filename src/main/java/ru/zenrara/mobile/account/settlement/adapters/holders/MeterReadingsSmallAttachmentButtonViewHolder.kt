/*
 * Binds the small add-file button the same way as the large one: a click on the row calls onAdd,
 * and the item is ignored.
 */
package ru.zenrara.mobile.account.settlement.adapters.holders

import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.account.settlement.adapters.items.AttachmentItem
import ru.zenrara.mobile.databinding.ItemAddFileSmallButtonBinding

class MeterReadingsSmallAttachmentButtonViewHolder(private val binding: ItemAddFileSmallButtonBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AttachmentItem, onAdd: () -> Unit) {
        binding.root.setOnClickListener { onAdd() }
    }
}
