/*
 * Binds a settlement document card for ApproveDocumentsItem entries in the Delegate-based list.
 * The delegate claims only items of that class, supplies documentId as its field id and inflates
 * the card binding. On bind it fills the name and description, shows a remarks line whose text,
 * icon and colour follow the item's remarks state, and routes card taps to onClick.
 */
package ru.zenrara.mobile.account.settlement.adapters.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.items.ApproveDocumentsItem
import ru.zenrara.mobile.account.settlement.model.DocumentRemarksState
import ru.zenrara.mobile.databinding.ItemSettlementDocumentBinding
import ru.zenrara.mobile.main.adapters.delegate.Delegate
import ru.zenrara.mobile.main.adapters.items.SimpleItem

internal class ApproveDocumentDelegate(
    private val onClick: (ApproveDocumentsItem) -> Unit
) : Delegate<ApproveDocumentsItem, ItemSettlementDocumentBinding, Long>() {

    override val fieldId: (ApproveDocumentsItem) -> Comparable<Long> = ApproveDocumentsItem::documentId

    override fun isItemForThisDelegate(item: SimpleItem): Boolean =
        item is ApproveDocumentsItem

    override val inflateBinding: (LayoutInflater, ViewGroup, Boolean) -> ItemSettlementDocumentBinding =
        ItemSettlementDocumentBinding::inflate

    override fun itemBinder(item: ApproveDocumentsItem, binding: ItemSettlementDocumentBinding) {
        // Inside with(context), getString, resources and this below resolve against the card's
        // context.
        with(binding.root.context) {
            binding.documentNameTextView.text = item.documentName
            binding.descriptionTextView.text = item.description
            // The description is hidden when it is null or empty, so the card shows no blank line.
            binding.descriptionTextView.isVisible = !item.description.isNullOrEmpty()
            // This is reset on every bind because the None branch hides the line, so a binding
            // that is reused for another item shows its remarks again.
            binding.remarksTextView.isVisible = true
            when (item.state) {
                DocumentRemarksState.Agree -> {
                    binding.remarksTextView.text = getString(R.string.no_remarks_v2)
                    // The arguments are the left, top, right and bottom drawables, and 0 leaves a
                    // side empty, so only a left icon is shown.
                    binding.remarksTextView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.doc_status_agree,
                        0,
                        0,
                        0
                    )
                    binding.remarksTextView.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.documentRemarksColorStatusGreen
                        )
                    )
                }

                DocumentRemarksState.Disagree -> {
                    // remarksCount is both the plural selector and the format argument, so 3 picks
                    // the resource's form for 3 and puts 3 into it.
                    binding.remarksTextView.text = resources.getQuantityString(
                        R.plurals.remarks_count,
                        item.remarksCount,
                        item.remarksCount
                    )
                    binding.remarksTextView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.doc_status_disagree,
                        0,
                        0,
                        0
                    )
                    binding.remarksTextView.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.documentRemarksColorStatusYellow
                        )
                    )
                }

                DocumentRemarksState.None -> {
                    // This only hides the line; text, icon and colour from an earlier bind stay
                    // set but are not visible.
                    binding.remarksTextView.isVisible = false
                }
            }

            binding.documentCardView.setOnClickListener {
                onClick(item)
            }
        }
    }
}
