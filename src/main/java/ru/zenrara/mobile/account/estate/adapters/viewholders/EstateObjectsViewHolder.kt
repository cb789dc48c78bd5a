/*
 * Fills one estate row from an EstateItem: text fields come from the item and string resources,
 * the icon is loaded by Glide, by Coil through the application's shared loader, or from a local
 * resource depending on imageType, and a tap on the row reports the item.
 */
package ru.zenrara.mobile.account.estate.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale
import com.bumptech.glide.Glide
import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.account.estate.domain.EstateItem
import ru.zenrara.mobile.account.estate.utils.ImageType
import ru.zenrara.mobile.databinding.ItemEstateObjectBinding

class EstateObjectsViewHolder(
    private val binding: ItemEstateObjectBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: EstateItem, onClick: (EstateItem) -> Unit) = with(binding) {
        val context = root.context
        addressTextView.text = item.address
        // sectionInfoPattern is a format string resource filled in order with block name, section
        // number and number or type.
        objectNameTextView.text = context.getString(item.quartersType.nameResId)
        buildingSectionTextView.text = context.getString(
            item.sectionInfoPattern,
            item.blockName,
            item.sectionNumber,
            item.numberOrType
        )
        parkingNumberTextView.text = item.parkingNum
        iconImageView.setBackgroundResource(item.localBackgroundImageRes)
        when (item.imageType) {
            ImageType.RemoteImage -> {
                Glide.with(context).load(item.icon).into(iconImageView)
            }
            ImageType.RemoteSVGImage -> {
                ImageRequest.Builder(context)
                    .data(item.svg)
                    .precision(Precision.EXACT)
                    .scale(Scale.FIT)
                    .target(iconImageView)
                    .build()
                    .also(PikApplication.imageLoader::enqueue)
            }
            // Holders are reused, so a missing local resource clears the bitmap instead of keeping
            // the icon from the row shown earlier.
            ImageType.LocalImage ->
                if (item.localImageRes != null)
                    iconImageView.setImageResource(item.localImageRes)
                else
                    iconImageView.setImageBitmap(null)
            else ->
                Unit
        }
        // The listener is replaced on every bind so that a recycled row reports the item it
        // currently shows.
        root.setOnClickListener { onClick(item) }
    }
}
