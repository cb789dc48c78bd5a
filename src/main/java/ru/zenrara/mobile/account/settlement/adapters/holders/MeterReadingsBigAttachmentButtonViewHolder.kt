/*
 * Binds the large add-file button: a click anywhere on the row calls onAdd, and the item passed in
 * is never read.
 */
package ru.zenrara.mobile.account.settlement.adapters.holders

import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.account.settlement.adapters.items.AttachmentItem
import ru.zenrara.mobile.databinding.ItemAddFileBigButtonBinding

class MeterReadingsBigAttachmentButtonViewHolder(private val binding: ItemAddFileBigButtonBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AttachmentItem, onAdd: () -> Unit) {
        binding.root.setOnClickListener { onAdd() }
    }
}
