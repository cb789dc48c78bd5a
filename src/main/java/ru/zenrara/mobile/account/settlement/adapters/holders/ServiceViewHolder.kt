/*
 * Renders one service card by parsing the title and description as HTML and loading a background
 * image with Picasso. It forwards card taps to the given callback.
 */
package ru.zenrara.mobile.account.settlement.adapters.holders

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.account.settlement.adapters.items.ServiceItem
import ru.zenrara.mobile.databinding.ItemServiceBinding
import ru.zenrara.mobile.main.utils.PicassoImageLoader

class ServiceViewHolder(
    private val binding: ItemServiceBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ServiceItem,
        onClickListener: (ServiceItem) -> Unit
    ) {
        with(binding) {

            // Compact mode parses the HTML markup into styled text rather than showing the raw
            // tags.
            serviceTitleTextView.text = HtmlCompat.fromHtml(
                item.title,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )

            serviceDescriptionTextView.text = HtmlCompat.fromHtml(
                item.description,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )

            PicassoImageLoader(root.context)
                .loadImage(imageBackground, "https:${item.imageUrl}")

            // The click is attached to the card view, not to root.
            card.setOnClickListener { onClickListener(item) }

        }
    }
}
