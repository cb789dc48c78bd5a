/*
 * Fills one numbered signing step with its number and description text.
 */
package ru.zenrara.mobile.account.settlement.adapters.holders

import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.account.settlement.adapters.items.SigningInfoItem
import ru.zenrara.mobile.databinding.ItemStepSigningInfoBinding

class SigningInfoViewHolder(
    private val binding: ItemStepSigningInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: SigningInfoItem
    ) = with(binding) {
        // The number is turned into text first, because an Int passed to setText is treated as a
        // string resource id.
        numTextView.text = item.number.toString()
        descriptionTextView.setText(item.description)
    }
}
