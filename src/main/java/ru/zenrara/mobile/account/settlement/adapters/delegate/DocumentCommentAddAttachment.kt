/*
 * Renders AddDocumentRemarkItem with the add-more-attachment button layout, matching items by id.
 * It accepts the same item type as DocumentAddRemarksDelegate, so which layout appears depends on
 * the delegates a list is given. A tap on the file card calls the onAddRemark callback supplied by
 * the owner.
 */
package ru.zenrara.mobile.account.settlement.adapters.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.zenrara.mobile.account.settlement.adapters.items.AddDocumentRemarkItem
import ru.zenrara.mobile.databinding.ItemCommentAttachmentAddMoreButtonBinding
import ru.zenrara.mobile.main.adapters.delegate.Delegate
import ru.zenrara.mobile.main.adapters.items.SimpleItem

class DocumentCommentAddAttachment(
    private val onAddRemark: () -> Unit,
) : Delegate<AddDocumentRemarkItem, ItemCommentAttachmentAddMoreButtonBinding, Int>() {

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> ItemCommentAttachmentAddMoreButtonBinding
        get() = ItemCommentAttachmentAddMoreButtonBinding::inflate

    override val fieldId: (AddDocumentRemarkItem) -> Comparable<Int> =
        AddDocumentRemarkItem::id

    override fun isItemForThisDelegate(item: SimpleItem): Boolean =
        item is AddDocumentRemarkItem

    /**
     * The click listener is replaced on every bind, so a reused view never keeps a stale handler.
     */
    override fun itemBinder(item: AddDocumentRemarkItem, binding: ItemCommentAttachmentAddMoreButtonBinding) {
        binding.addFileCardView.setOnClickListener {
            onAddRemark()
        }
    }
}
