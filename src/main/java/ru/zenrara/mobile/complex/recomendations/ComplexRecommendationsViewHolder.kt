/*
 * Shows one similar complex, with its image, its name and a price and move-in line, and forwards
 * taps on the whole row to the callback.
 */
package ru.zenrara.mobile.complex.recomendations

import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.selection.AbstractNoSelectViewHolder
import ru.zenrara.mobile.databinding.ItemRecommenededComplexBinding
import ru.zenrara.mobile.domain.SimilarComplex
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.services.GlideApp

class ComplexRecommendationsViewHolder(
    val binding: ItemRecommenededComplexBinding,
    private val isDarkTheme: Boolean,
    private val callBack: ((SimilarComplex) -> Unit),
) : AbstractNoSelectViewHolder<SimilarComplex>(binding.root) {

    override fun bindItem(item: SimilarComplex) {
        binding.root.setOnClickListener { callBack(item) }

        GlideApp.with(binding.complexImageView)
            .load(item.img?.main)
            .centerCrop()
            .into(binding.complexImageView)

        // Builds the price text and appends the settlement year when one is set.
        val buffer = StringBuffer("От ${item.priceForShow} млн ₽")
        if (item.settlementYear != null) {
            buffer.append(" · Заселение в ${item.settlementYear}")
        }

        binding.complexNameTextView.text = item.name
        // The line is shown only when both price and settlement year are non-null, so a price
        // alone is never displayed.
        Utils.visibleOrGone(binding.descriptionTextView, item.priceForShow != null && item.settlementYear != null)
        binding.descriptionTextView.text = buffer.toString()
        // Dark theme changes only the name's text color.
        if (isDarkTheme) {
            binding.complexNameTextView.setTextColor(itemView.resources.getColor(R.color.white))
        }
    }

}
