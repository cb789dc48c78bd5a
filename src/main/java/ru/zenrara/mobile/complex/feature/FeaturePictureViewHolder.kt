/*
 * Binds one Visual by loading its url with Glide, center-cropped, into the row's image view.
 */
package ru.zenrara.mobile.complex.feature

import ru.zenrara.mobile.components.adapters.selection.AbstractNoSelectViewHolder
import ru.zenrara.mobile.databinding.ItemFeaturePictureBinding
import ru.zenrara.mobile.domain.Visual
import ru.zenrara.mobile.services.GlideApp

class FeaturePictureViewHolder(
    private val binding: ItemFeaturePictureBinding
) : AbstractNoSelectViewHolder<Visual>(binding.root) {

    override fun bindItem(item: Visual) {
        // Glide is scoped to the image view, so reusing the row replaces any earlier request.
        GlideApp.with(binding.featureImageView)
            .load(item.url)
            .centerCrop()
            .into(binding.featureImageView)
    }
}
