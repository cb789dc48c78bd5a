/*
 * Binds an active support option row: it shows the icon and name from resource ids and passes a
 * tap on the whole row to the optional callback.
 */
package ru.zenrara.mobile.account.settlement.adapters.holders

import ru.zenrara.mobile.account.settlement.adapters.items.ActiveSupportItem
import ru.zenrara.mobile.databinding.ItemActiveSupportBinding

class ActiveSupportViewHolder(
    binding: ItemActiveSupportBinding
) : SupportViewHolder<ItemActiveSupportBinding, ActiveSupportItem>(binding) {
    override fun bind(
        item: ActiveSupportItem,
        onClick: ((ActiveSupportItem) -> Unit)?
    ) = with(binding) {
        // With a null callback the listener is still set, but a tap does nothing.
        root.setOnClickListener { onClick?.invoke(item) }
        iconImageView.setImageResource(item.icon)
        nameTextView.setText(item.name)
    }
}
