/*
 * Binds a DocumentRemarkAttachmentItem into an attachment row with a delete button. The item's
 * path sets the look: PDF and Word paths get a static file icon with the file name shown. Any
 * other path is loaded through Glide as a picture, with a progress spinner shown and the name
 * overlay hidden until the request ends. Pressing delete passes the bound item to the
 * onRemoveAttachment callback given at construction, so the caller handles removing it from the
 * list.
 */
package ru.zenrara.mobile.account.settlement.adapters.delegate

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.io.File

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.items.DocumentRemarkAttachmentItem
import ru.zenrara.mobile.databinding.ItemCommentAttachmentBinding
import ru.zenrara.mobile.main.adapters.delegate.Delegate
import ru.zenrara.mobile.main.adapters.items.SimpleItem
import ru.zenrara.mobile.services.GlideApp

/**
 * onRemoveAttachment receives the exact item bound to the row whose delete button was pressed.
 */
class DocumentCommentAttachmentDelegate(
    private val onRemoveAttachment: (item: DocumentRemarkAttachmentItem) -> Unit
) : Delegate<DocumentRemarkAttachmentItem, ItemCommentAttachmentBinding, Int>() {

    override val fieldId: (item: DocumentRemarkAttachmentItem) -> Comparable<Int> = DocumentRemarkAttachmentItem::id

    override val inflateBinding: (LayoutInflater, ViewGroup, Boolean) -> ItemCommentAttachmentBinding =
        ItemCommentAttachmentBinding::inflate

    override fun isItemForThisDelegate(item: SimpleItem): Boolean = item is DocumentRemarkAttachmentItem

    /**
     * Both branches set every visibility they touch, so a reused row never keeps the state of the
     * item it showed before.
     */
    override fun itemBinder(item: DocumentRemarkAttachmentItem, binding: ItemCommentAttachmentBinding) {
        binding.fileNameTextView.text = File(item.path).name
        // Documents get a static file icon, everything else is loaded as an image preview
        if (item.path.contains(".pdf") ||
            item.path.contains(".PDF") ||
            item.path.contains(".doc") ||
            item.path.contains(".DOC") ||
            item.path.contains(".docx") ||
            item.path.contains(".DOCX")
        ) {
            // Clearing cancels any Glide load still pending for this view from an earlier binding;
            // without it, a late image could replace the file icon.
            GlideApp.with(binding.root.context).clear(binding.attachmentImageView)
            binding.progressLoadingFile.visibility = View.GONE
            binding.textBackgroundImageView.visibility = View.VISIBLE
            binding.fileNameTextView.visibility = View.VISIBLE
            binding.attachmentImageView.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, R.drawable.settlement_file_icon)
            )
        } else {
            binding.fileNameTextView.visibility = View.GONE
            binding.textBackgroundImageView.visibility = View.GONE
            binding.progressLoadingFile.visibility = View.VISIBLE

            // Example: a path ending in photo.jpg lands here, while report.PDF or notes.docx went
            // to the icon branch, since contains matches the extension anywhere in the path.
            GlideApp.with(binding.root.context)
                .load(item.path)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressLoadingFile.visibility = View.GONE
                        binding.textBackgroundImageView.visibility = View.VISIBLE
                        binding.fileNameTextView.visibility = View.VISIBLE
                        // Returning false lets Glide go on with its usual failure handling for the
                        // target; the name overlay is still shown so the row identifies the file.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The name overlay comes back once loading has finished.
                        binding.progressLoadingFile.visibility = View.GONE
                        binding.textBackgroundImageView.visibility = View.VISIBLE
                        binding.fileNameTextView.visibility = View.VISIBLE
                        return false
                    }

                })
                .into(binding.attachmentImageView)
        }

        // Each bind sets a new listener, replacing the one left by the previous item.
        binding.deleteButton.setOnClickListener {
            onRemoveAttachment(item)
        }
    }
}
