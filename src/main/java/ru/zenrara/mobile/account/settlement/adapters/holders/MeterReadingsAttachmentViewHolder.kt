/*
 * Binds one attached file in the meter-readings attachment list. Paths that look like documents
 * get a fixed icon. Any other path is loaded as an image by Glide into the same view, with a
 * progress bar shown until the load ends. The delete button passes the bound item back through
 * onRemove, so the caller decides how the list changes.
 */
package ru.zenrara.mobile.account.settlement.adapters.holders

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.items.MeterReadingsAttachmentItem
import ru.zenrara.mobile.databinding.ItemFileSettlementBinding
import ru.zenrara.mobile.services.GlideApp

class MeterReadingsAttachmentViewHolder(private val binding: ItemFileSettlementBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: MeterReadingsAttachmentItem, onRemove: ((MeterReadingsAttachmentItem) -> Unit)) {
        val context = binding.root.context

        with(binding) {
            // The test is a lowercase substring match anywhere in the path, not only at the end,
            // so "scan.PDF" also takes the document branch.
            if (item.path.lowercase().let {
                    it.contains(".pdf") || it.contains(".doc") || it.contains(
                        ".docx"
                    )
                }) {
                // Clearing first cancels any Glide request still running for this recycled view,
                // which could otherwise finish later and replace the document icon.
                GlideApp.with(context).clear(iconDoc)
                progressLoadingFile.visibility = View.GONE
                iconDoc.setImageResource(R.drawable.settlement_file_icon)
            } else {
                progressLoadingFile.visibility = View.VISIBLE
                // The listener only hides the progress bar. It returns false in both callbacks so
                // that Glide itself still applies the result or failure to iconDoc.
                GlideApp.with(context)
                    .load(item.path)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            progressLoadingFile.visibility = View.GONE
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            progressLoadingFile.visibility = View.GONE
                            return false
                        }
                    }).into(iconDoc)
            }

            // The listener is set again on each bind so that a recycled holder reports the current
            // item and not the one it showed before.
            deleteFile.setOnClickListener { onRemove(item) }
        }
    }
}
