/*
 * Binds one document remark into a card: it shows the comment text, fills a nested horizontal list
 * with the remark's attachments, and sends delete and card taps to the two callbacks given to the
 * constructor. isItemForThisDelegate accepts only DocumentRemarksItem, inflateBinding creates the
 * row binding and itemBinder fills it. Each bind builds a new attachments adapter and sets the
 * listeners again, so a reused row keeps no state from the remark it showed before.
 */
package ru.zenrara.mobile.account.settlement.adapters.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.items.DocumentRemarkAttachmentItem
import ru.zenrara.mobile.account.settlement.adapters.items.DocumentRemarksItem
import ru.zenrara.mobile.databinding.ItemDocumentRemarkBinding
import ru.zenrara.mobile.main.adapters.DelegateListAdapter
import ru.zenrara.mobile.main.adapters.delegate.Delegate
import ru.zenrara.mobile.main.adapters.items.SimpleItem
import ru.zenrara.mobile.main.decorations.RecyclerViewMarginDecoration

class DocumentRemarksDelegate(
    private val onRemoveRemark: (DocumentRemarksItem) -> Unit,
    private val onClick: (DocumentRemarksItem) -> Unit
) : Delegate<DocumentRemarksItem, ItemDocumentRemarkBinding, Long>() {

    /**
     * Each remark is keyed by its id.
     */
    override val fieldId: (DocumentRemarksItem) -> Comparable<Long> = DocumentRemarksItem::id

    override val inflateBinding: (LayoutInflater, ViewGroup, Boolean) -> ItemDocumentRemarkBinding =
        ItemDocumentRemarkBinding::inflate

    override fun isItemForThisDelegate(item: SimpleItem): Boolean = item is DocumentRemarksItem

    override fun itemBinder(
        item: DocumentRemarksItem,
        binding: ItemDocumentRemarkBinding
    ) = with(binding) {
        with(root.context) {

            commentTextView.text = item.comment

            // A new adapter is made on every bind, so the nested list never shows the attachments
            // of a remark this row held before.
            val attachmentsAdapter = DelegateListAdapter.newInstance(
                DocumentRemarkAttachmentsDelegate()
            )
            attachmentsRecyclerView.adapter = attachmentsAdapter

            // The decoration stays on the view when the row is reused, so adding it only when none
            // exists keeps the dp4 gaps from stacking up on each rebind.
            if (attachmentsRecyclerView.itemDecorationCount == 0) {
                attachmentsRecyclerView.addItemDecoration(
                    RecyclerViewMarginDecoration(
                        startMargin = 0,
                        endMargin = 0,
                        topMargin = 0,
                        bottomMargin = 0,
                        betweenMargin = resources.getDimension(R.dimen.dp4).toInt(),
                        isHorizontal = true
                    )
                )
            }

            // Each attachment is wrapped with its position, so three attachments become items 0, 1
            // and 2; a null attachments list is passed on as null.
            val attachments: List<DocumentRemarkAttachmentItem>? = item.attachments
                ?.mapIndexed { index, item -> DocumentRemarkAttachmentItem(index, item) }
            attachmentsAdapter.submitList(attachments)

            deleteButton.setOnClickListener {
                onRemoveRemark.invoke(item)
            }

            remarkCardView.setOnClickListener {
                onClick.invoke(item)
            }

            // Pass touches on the attachments list through to the card
            attachmentsRecyclerView.setOnTouchListener { _, event ->
                remarkCardView.onTouchEvent(event)

                // Returning false leaves the event unconsumed, so the attachments list can still
                // scroll while the card also gets the touch.
                false
            }
        }
    }
}
