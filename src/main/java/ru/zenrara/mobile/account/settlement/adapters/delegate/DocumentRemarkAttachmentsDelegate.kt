/*
 * Binds a DocumentRemarkAttachmentItem into a read-only attachment row that shows the file at
 * item.path as an image loaded through Glide. The progress indicator is made visible at the start
 * of each bind and is hidden from the request listener once the image is ready. This row has no
 * remove action.
 */
package ru.zenrara.mobile.account.settlement.adapters.delegate

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import ru.zenrara.mobile.account.settlement.adapters.items.DocumentRemarkAttachmentItem
import ru.zenrara.mobile.databinding.ItemAttachmentBinding
import ru.zenrara.mobile.main.adapters.delegate.Delegate
import ru.zenrara.mobile.main.adapters.items.SimpleItem
import ru.zenrara.mobile.services.GlideApp

class DocumentRemarkAttachmentsDelegate :
    Delegate<DocumentRemarkAttachmentItem, ItemAttachmentBinding, Int>() {

    /**
     * The item's id is exposed as the Comparable key the Delegate base expects.
     */
    override val fieldId: (item: DocumentRemarkAttachmentItem) -> Comparable<Int> = DocumentRemarkAttachmentItem::id

    override val inflateBinding: (LayoutInflater, ViewGroup, Boolean) -> ItemAttachmentBinding =
        ItemAttachmentBinding::inflate

    override fun isItemForThisDelegate(item: SimpleItem): Boolean = item is DocumentRemarkAttachmentItem

    override fun itemBinder(item: DocumentRemarkAttachmentItem, binding: ItemAttachmentBinding) {
        binding.progressLoadingFile.visibility = View.VISIBLE
        GlideApp.with(binding.root.context)
            .load(item.path)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide's default behaviour for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressLoadingFile.visibility = View.GONE
                    // Returning false lets Glide still place the drawable into attachmentImageView
                    // after the spinner is hidden.
                    return false
                }

            })
            .into(binding.attachmentImageView)
    }
}
