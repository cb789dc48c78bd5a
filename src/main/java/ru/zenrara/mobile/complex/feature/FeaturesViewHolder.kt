/*
 * Binds a CardItem row: a click reports the item, Glide loads the preview image center-cropped,
 * and the header fills the text, which turns white in the dark theme.
 */
package ru.zenrara.mobile.complex.feature

import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.selection.AbstractNoSelectViewHolder
import ru.zenrara.mobile.databinding.ItemFeatureRecyclerBinding
import ru.zenrara.mobile.domain.CardItem
import ru.zenrara.mobile.services.GlideApp

class FeaturesViewHolder(
    val binding: ItemFeatureRecyclerBinding,
    private val isDarkTheme: Boolean,
    val callback: (CardItem) -> Unit
) : AbstractNoSelectViewHolder<CardItem>(binding.root) {

    override fun bindItem(item: CardItem) {
        // The listener is replaced on every bind, so a recycled row reports its current item.
        itemView.setOnClickListener {
            callback.invoke(item)
        }

        // When imagePreview is null, Glide receives a null url.
        GlideApp.with(binding.featureImageView)
            .load(item.imagePreview?.url)
            .centerCrop()
            .into(binding.featureImageView)
        binding.featureTextView.text = item.header
        // In the light theme the colour is never set, so the layout's own text colour stays.
        if (isDarkTheme) binding.featureTextView.setTextColor(itemView.resources.getColor(R.color.white))
    }
}
