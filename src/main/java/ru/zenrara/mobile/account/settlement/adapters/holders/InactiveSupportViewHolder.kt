/*
 * Binds an unavailable support option: it shows its icon and an explanatory text, both from
 * resource ids.
 */
package ru.zenrara.mobile.account.settlement.adapters.holders

import ru.zenrara.mobile.account.settlement.adapters.items.InactiveSupportItem
import ru.zenrara.mobile.databinding.ItemInactiveSupportBinding

class InactiveSupportViewHolder(
    binding: ItemInactiveSupportBinding
) : SupportViewHolder<ItemInactiveSupportBinding, InactiveSupportItem>(binding) {
    /**
     * The onClick argument is ignored and no listener is set, so tapping this row does nothing.
     */
    override fun bind(
        item: InactiveSupportItem,
        onClick: ((InactiveSupportItem) -> Unit)?
    ) = with(binding) {
        iconImageView.setImageResource(item.icon)
        inactiveDescriptionTextView.setText(item.inactiveDescription)
    }
}
