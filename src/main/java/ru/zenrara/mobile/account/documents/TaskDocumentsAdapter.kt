/*
 * Displays a flat list mixing owner-name rows and document rows, in the order of the submitted
 * list. getItemViewType maps each item to a layout id, onCreateViewHolder uses that id to pick the
 * holder, and onBindViewHolder hands the item to that holder's bindItem. ItemDiffCallback lets
 * ListAdapter match rows across submissions, so selectItem can swap in a new copy of one document
 * and only that row changes.
 */
package ru.zenrara.mobile.account.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.selection.AbstractNoSelectViewHolder
import ru.zenrara.mobile.databinding.TaskDocumentOwnerItemBinding
import ru.zenrara.mobile.databinding.TaskDocumentsItemBinding
import ru.zenrara.mobile.entities.documents.UserDocument
import ru.zenrara.mobile.entities.documents.UserDocumentItems

class TaskDocumentsAdapter(
    val callback: (UserDocument) -> Unit
) : ListAdapter<UserDocumentItems, AbstractNoSelectViewHolder<UserDocumentItems>>(
    ItemDiffCallback
) {

    companion object {
        /**
         * Items are the same only when both are documents with equal guid or both are users with
         * equal id, so a document and a user never match. Contents are compared with the items'
         * own equals, so any changed field makes the row rebind.
         */
        object ItemDiffCallback : DiffUtil.ItemCallback<UserDocumentItems>() {
            override fun areItemsTheSame(oldItem: UserDocumentItems, newItem: UserDocumentItems) =
                when (oldItem) {
                    is UserDocumentItems.Document -> newItem is UserDocumentItems.Document && oldItem.data.guid == newItem.data.guid
                    is UserDocumentItems.User -> newItem is UserDocumentItems.User && oldItem.id == newItem.id
                }

            override fun areContentsTheSame(
                oldItem: UserDocumentItems,
                newItem: UserDocumentItems
            ) = oldItem == newItem
        }
    }

    /**
     * Replaces the matching document with a new Document wrapping the given one at the same
     * position, then submits the copy so the diff runs against a new list instance. The guid must
     * already be present, because indexOfFirst returns -1 otherwise and the assignment throws.
     */
    fun selectItem(userDocument: UserDocument) {
        val oldList = currentList
        val newList = oldList.toMutableList()

        newList[newList.indexOfFirst {
            it is UserDocumentItems.Document && it.data.guid == userDocument.guid
        }] = UserDocumentItems.Document(userDocument)

        submitList(newList)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractNoSelectViewHolder<UserDocumentItems> {
        // The view type is the layout id from getItemViewType, so any id other than the document
        // layout builds an owner row.
        return if (viewType == R.layout.task_documents_item) {
            val view = TaskDocumentsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DocumentsViewHolder(view)
        } else {
            val view =
                TaskDocumentOwnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DocumentOwnerViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int) =
        if (getItem(position) is UserDocumentItems.Document)
            R.layout.task_documents_item
        else
            R.layout.task_document_owner_item

    override fun onBindViewHolder(
        holder: AbstractNoSelectViewHolder<UserDocumentItems>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bindItem(item)
    }

    inner class DocumentsViewHolder(private val binding: TaskDocumentsItemBinding) :
        AbstractNoSelectViewHolder<UserDocumentItems>(binding.root) {
        override fun bindItem(item: UserDocumentItems) {
            // The cast holds because getItemViewType routes only Document items to this holder.
            val data = (item as UserDocumentItems.Document).data
            with(binding) {
                var container = titleTextView
                container.text = data.title

                // The description is cleared first, then written when requirements are present.
                descriptionTextView.text = null
                data.documentRequirements?.let {
                    container = descriptionTextView
                    container.text = it
                }

                container = stateButton

                // Holders are recycled, so each branch sets the text, both colors and the click
                // listener. Clearing the listener for sent documents keeps a reused row from
                // passing an earlier document to callback.
                if (!item.data.documentIsSent) {
                    container.text = "Загрузить"
                    container.setBackgroundColor(container.resources.getColor(R.color.colorTransparent))
                    container.setTextColor(container.resources.getColor(R.color.grey636366))
                    stateButton.setOnClickListener {
                        callback(data)
                    }
                } else {
                    container.text = "Документы отправлены"
                    container.setBackgroundColor(container.resources.getColor(R.color.green34C759))
                    container.setTextColor(container.resources.getColor(R.color.colorWhite))
                    stateButton.setOnClickListener(null)
                }
            }
        }
    }

    inner class DocumentOwnerViewHolder(private val binding: TaskDocumentOwnerItemBinding) :
        AbstractNoSelectViewHolder<UserDocumentItems>(binding.root) {
        override fun bindItem(item: UserDocumentItems) {
            binding.documentOwnerName.text = (item as UserDocumentItems.User).name
        }
    }
}
