/*
 * Binds one news item's title and date into its row and reports taps on the whole row to the
 * callback. The dark-theme color is applied on every bind when the holder's fixed flag is set. The
 * click listener is replaced on each bind, so a reused holder reports its current item.
 */
package ru.zenrara.mobile.complex.adapters

import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.selection.AbstractNoSelectViewHolder
import ru.zenrara.mobile.databinding.NewsInfoGkBinding
import ru.zenrara.mobile.domain.NewsItem

class NewsViewHolder(
    private val binding: NewsInfoGkBinding,
    private val isDarkTheme: Boolean,
    private val callback: (NewsItem) -> Unit
) : AbstractNoSelectViewHolder<NewsItem>(binding.root) {

    override fun bindItem(item: NewsItem) {
        binding.apply {
            descriptionTextView.text = item.title
            dateTextView.text = item.publishedAt
            if(isDarkTheme) {
                descriptionTextView.setTextColor(root.resources.getColor(R.color.colorLiveBtnNotActive))
            }
        }
        binding.root.setOnClickListener { callback(item) }
    }
}
