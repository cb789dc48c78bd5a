/*
 * Binds one remark row with its number, name and optional value. When item.canEdit is false, all
 * three are dimmed to 0.3 alpha and the row is disabled.
 */
package ru.zenrara.mobile.account.settlement.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.RemarkItem
import ru.zenrara.mobile.databinding.ItemRemarkBinding

internal class RemarkViewHolder(private val binding: ItemRemarkBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: RemarkItem, onClickListener: (RemarkItem) -> Unit) {
        binding.run {
            stageTextView.text = item.number.toString()
            remarkTypeTextView.text = item.name
            selectedValueTextView.text = item.value
            stageTextView.alpha = if (item.canEdit) 1f else 0.3f
            remarkTypeTextView.alpha = if (item.canEdit) 1f else 0.3f
            selectedValueTextView.alpha = if (!item.canEdit) 0.3f else 1f

            // A null value hides the value text completely instead of leaving an empty field.
            selectedValueTextView.visibility = if(item.value == null) View.GONE else View.VISIBLE

            // A disabled View does not perform clicks from touch, so the listener below fires only
            // for editable remarks.
            root.isEnabled = item.canEdit
            root.setOnClickListener {
                onClickListener(item)
            }
        }
    }
}
