/*
 * Binds one document row: its display name, a size line, and download and send-to-email buttons
 * that pass the bound item to the callbacks given to bind.
 */
package ru.zenrara.mobile.account.settlement.adapters.holders

import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.account.settlement.adapters.items.ManageDocumentItem
import ru.zenrara.mobile.databinding.ItemManageDocumentBinding

class ManageDocumentViewHolder(
    private val binding: ItemManageDocumentBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ManageDocumentItem,
        onDownload: (ManageDocumentItem) -> Unit,
        onSendToEmail: (ManageDocumentItem) -> Unit
    ) {

        binding.fileDescription.text = item.displayName


        // Null parts are skipped, so a missing extension leaves only the size, and both null give
        // an empty line.
        binding.fileSizeTextView.text = listOfNotNull(
            item.extension,
            item.fileSize,
        ).joinToString(", ")


        // Listeners are set anew on each bind, replacing those of the previously bound item.
        binding.sendDocumentsButton.setOnClickListener {
            onSendToEmail(item)
        }

        binding.downloadDocumentsButton.setOnClickListener {
            onDownload(item)
        }
    }
}
