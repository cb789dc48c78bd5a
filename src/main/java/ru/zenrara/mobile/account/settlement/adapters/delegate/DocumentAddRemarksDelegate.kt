/*
 * Supplies the list row for AddDocumentRemarkItem, inflating the add-remark layout and matching
 * items by their id. isItemForThisDelegate accepts only that item type. Binding reads nothing from
 * the item; it wires the card's click to the onAddRemark callback passed in by the owner.
 */
package ru.zenrara.mobile.account.settlement.adapters.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.zenrara.mobile.account.settlement.adapters.items.AddDocumentRemarkItem
import ru.zenrara.mobile.databinding.ItemDocumentRemarkAddBinding
import ru.zenrara.mobile.main.adapters.delegate.Delegate
import ru.zenrara.mobile.main.adapters.items.SimpleItem

class DocumentAddRemarksDelegate(
    private val onAddRemark: () -> Unit,
) : Delegate<AddDocumentRemarkItem, ItemDocumentRemarkAddBinding, Int>() {

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> ItemDocumentRemarkAddBinding
        get() = ItemDocumentRemarkAddBinding::inflate

    override val fieldId: (AddDocumentRemarkItem) -> Comparable<Int> =
        AddDocumentRemarkItem::id

    override fun isItemForThisDelegate(item: SimpleItem): Boolean =
        item is AddDocumentRemarkItem

    /**
     * The listener is reassigned on each bind, so a recycled view always calls this delegate's
     * callback.
     */
    override fun itemBinder(item: AddDocumentRemarkItem, binding: ItemDocumentRemarkAddBinding) {
        binding.addAttachmentCardView.setOnClickListener {
            onAddRemark()
        }
    }
}
