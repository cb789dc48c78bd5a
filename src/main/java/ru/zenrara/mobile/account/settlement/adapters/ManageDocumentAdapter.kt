/*
 * Shows document items in a RecyclerView list: each row gets its own inflated binding and holder,
 * and on bind the holder receives the item along with the download and send-to-email callbacks.
 * ListAdapter diffs submitted lists with ManageDocumentDiffUtil.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import ru.zenrara.mobile.account.settlement.adapters.diffUtil.ManageDocumentDiffUtil
import ru.zenrara.mobile.account.settlement.adapters.holders.ManageDocumentViewHolder
import ru.zenrara.mobile.account.settlement.adapters.items.ManageDocumentItem
import ru.zenrara.mobile.databinding.ItemManageDocumentBinding

class ManageDocumentAdapter(
    private val onDownload: (item: ManageDocumentItem) -> Unit,
    private val onSendToEmail: (item: ManageDocumentItem) -> Unit
) : ListAdapter<ManageDocumentItem, ManageDocumentViewHolder>(ManageDocumentDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageDocumentViewHolder {
        // The parent is passed only for layout parameters; attachToRoot stays false because
        // RecyclerView adds the row to the list itself.
        val binding = ItemManageDocumentBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ManageDocumentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ManageDocumentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onDownload, onSendToEmail)
    }
}
