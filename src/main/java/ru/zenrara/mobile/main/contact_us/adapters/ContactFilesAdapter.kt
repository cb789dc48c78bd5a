/*
 * Shows up to three user-picked contact attachments in a staggered RecyclerView grid, with an add
 * tile when there is room. A path reaches the shared attachments list through addAttachment or the
 * PickiT completion callback, and each change triggers a full refresh. getItemCount and
 * getItemViewType then work out the tiles from the list size. onBindViewHolder picks a PDF, image
 * or video preview from the path's extension and wires the remove and add-file clicks.
 */
package ru.zenrara.mobile.main.contact_us.adapters

import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.github.barteksc.pdfviewer.PDFView
import com.hbisoft.pickit.PickiTCallbacks

import java.net.URLConnection
import java.util.ArrayList

import org.apache.commons.io.FileUtils

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.contact_us.ContactActivity
import ru.zenrara.mobile.main.contact_us.domain.ContactAttachment
import ru.zenrara.mobile.main.contact_us.holders.AddFileHolder
import ru.zenrara.mobile.main.contact_us.holders.AddFirstFileHolder
import ru.zenrara.mobile.main.contact_us.holders.FileHolder
import ru.zenrara.mobile.services.GlideApp

class ContactFilesAdapter(val activity: ContactActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), PickiTCallbacks {

    /**
     * Positions 0 to size-1 map directly to adapter positions. The private setter protects only
     * the reference, so the list contents can still be changed through the getter.
     */
    var attachments: ArrayList<ContactAttachment> = ArrayList()
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ATTACHMENT)
            FileHolder(activity)
        else if (viewType == TYPE_ADD_FILE)
            AddFileHolder(activity)
        else AddFirstFileHolder(activity)
    }

    /**
     * Adds one trailing add tile while below MAX_SIZE. For example, 0 attachments gives 1 (the
     * first-file tile), 2 gives 3 (two files plus an add tile) and 3 gives 3 (files only).
     */
    override fun getItemCount(): Int {
        return when {
            attachments.size == 0 -> 1
            attachments.size < MAX_SIZE -> attachments.size + 1
            else -> MAX_SIZE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FileHolder) {
            // Only FileHolder positions reach this lookup, and getItemViewType assigns those only
            // to indices below attachments.size.
            val path: String? = attachments[position].path
            if (path != null) {
                // A plain substring test, so ".pdf" anywhere in the path counts, in either of the
                // two listed cases.
                if (path.contains(".pdf") || path.contains(".PDF")) {
                    holder.itemView.findViewById<PDFView>(R.id.pdfDocView).visibility = View.VISIBLE
                    holder.itemView.findViewById<ImageView>(R.id.preview).visibility = View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.icon)
                        .setImageResource(R.drawable.mini_icon_document)
                    // Loads only page 0 as a thumbnail, with double-tap zoom off.
                    holder.itemView.findViewById<PDFView>(R.id.pdfDocView)
                        .fromFile(FileUtils.getFile(path)).enableDoubletap(false).pages(0).load()
                } else
                    if (isImageFile(path))
                    {
                        holder.itemView.findViewById<ImageView>(R.id.preview).visibility = View.VISIBLE
                        holder.itemView.findViewById<PDFView>(R.id.pdfDocView).visibility = View.GONE
                        holder.itemView.findViewById<ImageView>(R.id.icon)
                            .setImageResource(R.drawable.mini_icon_image)
                            GlideApp.with(activity).load(path)
                                .into(holder.itemView.findViewById<ImageView>(R.id.preview))
                    } else if (isVideoFile(path)){
                    holder.itemView.findViewById<ImageView>(R.id.preview).visibility = View.VISIBLE
                    holder.itemView.findViewById<PDFView>(R.id.pdfDocView).visibility = View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.icon)
                        .setImageResource(R.drawable.mini_icon_document)
                    // Uses the MINI_KIND thumbnail size for the video preview.
                    var thumb = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND)
                    holder.itemView.findViewById<ImageView>(R.id.preview).setImageBitmap(thumb)
                }

                // Shows the text after the last slash. With no slash, lastIndexOf gives -1, so the
                // substring starts at 0 and the whole path is shown.
                holder.itemView.findViewById<TextView>(R.id.name).text =
                    path.substring(path.lastIndexOf("/") + 1)
            }
            // Captures the bound position. Every add or remove calls notifyDataSetChanged, which
            // rebinds all tiles with fresh positions.
            holder.itemView.findViewById<ImageView>(R.id.remove).setOnClickListener { removeAttachment(position) }
        } else if (holder is AddFileHolder) {
            holder.itemView.setOnClickListener { activity.askPermissionsAndOpenFilePicker() }
        } else if (holder is AddFirstFileHolder) {
            holder.itemView.setOnClickListener { activity.askPermissionsAndOpenFilePicker() }
            // The first-file tile spans every column, so it fills the row when it is the only
            // item.
            val params = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                isFullSpan = true
            }
            holder.itemView.layoutParams = params
        }
    }

    /**
     * With 2 attachments, position 2 gets TYPE_ADD_FILE and positions 0 and 1 get TYPE_ATTACHMENT.
     * At MAX_SIZE every position is an attachment.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            attachments.size == 0 -> TYPE_ADD_FIRST_FILE
            attachments.size < MAX_SIZE
                    && position >= attachments.size -> TYPE_ADD_FILE
            else -> TYPE_ATTACHMENT
        }
    }

    /**
     * No size check is made here. Beyond MAX_SIZE entries, getItemCount still caps the visible
     * tiles at three.
     */
    fun addAttachment(path: String) {
        attachments.add(ContactAttachment(path))
        notifyDataSetChanged()
    }

    private fun removeAttachment(index: Int) {
        attachments.removeAt(index)
        notifyDataSetChanged()
    }

    override fun PickiTonUriReturned() {
        TODO("Not yet implemented")
    }

    override fun PickiTonStartListener() {
        TODO("Not yet implemented")
    }

    override fun PickiTonProgressUpdate(progress: Int) {
        TODO("Not yet implemented")
    }

    override fun PickiTonCompleteListener(
        path: String?,
        wasDriveFile: Boolean,
        wasUnknownProvider: Boolean,
        wasSuccessful: Boolean,
        reason: String?
    ) {
        // Appends the returned path and refreshes, as addAttachment does; none of the flags or the
        // reason are read.
        attachments.add(ContactAttachment(path))
        notifyDataSetChanged()
    }

    override fun PickiTonMultipleCompleteListener(
        paths: ArrayList<String>?,
        wasSuccessful: Boolean,
        Reason: String?
    ) {
        TODO("Not yet implemented")
    }

    companion object {
        private const val TYPE_ATTACHMENT = 0
        private const val TYPE_ADD_FILE = 1
        private const val TYPE_ADD_FIRST_FILE = 2
        /**
         * Caps the visible tiles at this count and decides when the add tile disappears.
         */
        private const val MAX_SIZE = 3
    }

    fun isImageFile(path: String): Boolean {
        // The MIME type is guessed from the file name's extension alone; an unknown extension
        // gives null and so false.
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("image")
    }

    fun isVideoFile(path: String): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("video")
    }

}
