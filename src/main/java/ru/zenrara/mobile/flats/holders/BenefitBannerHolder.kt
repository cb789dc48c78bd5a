package ru.zenrara.mobile.flats.holders

import ru.zenrara.mobile.components.adapters.selection.AbstractSelectViewHolder
import ru.zenrara.mobile.databinding.ItemBenefitBannerBinding
import ru.zenrara.mobile.flats.adapters.BenefitsAdapter

/**
 * The notice row above the benefit list. The banner item carries no data and is never selected,
 * so its layout shows as written.
 */
class BenefitBannerHolder(val binding: ItemBenefitBannerBinding) :
    AbstractSelectViewHolder<BenefitsAdapter.BenefitItems>(binding.root) {

    override fun bindItem(item: BenefitsAdapter.BenefitItems, selected: Boolean) {}
}
