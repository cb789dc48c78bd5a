/*
 * Fills one life-in-complex card: it adjusts the image's aspect ratio when the item gives one,
 * sets the header text, sends clicks to the callback and loads the preview image with Glide,
 * centre-cropped.
 */
package ru.zenrara.mobile.complex.life

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.ItemLifeInComplexBinding
import ru.zenrara.mobile.domain.CardItem
import ru.zenrara.mobile.services.GlideApp

class LifeInComplexViewHolder(private val binding: ItemLifeInComplexBinding, private val isDarkTheme: Boolean = false, val callback: ((CardItem) -> Unit)) : RecyclerView.ViewHolder(
    binding.root
) {

    fun bindItem(item: CardItem) {

        // The constraints are cloned from the current layout, edited and reapplied, so an item
        // without a ratio keeps whatever ratio the reused view last had.
        item.screenRatio?.let {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.containerConstraintLayout)
            constraintSet.setDimensionRatio(binding.lifeInComplexImageView.id, it)
            constraintSet.applyTo(binding.containerConstraintLayout)
        }

        binding.lifeInComplexTextView.text = item.header

        if (isDarkTheme) {
            binding.lifeInComplexTextView.setTextColor(
                itemView.resources.getColor(R.color.white)
            )
        }

        // Each bind replaces the previous listener, so a recycled view reports only its newest
        // item.
        itemView.setOnClickListener {
            callback(item)
        }

        GlideApp.with(binding.lifeInComplexImageView)
            .load(item.imagePreview?.url)
            .centerCrop()
            .into(binding.lifeInComplexImageView)
    }
}
