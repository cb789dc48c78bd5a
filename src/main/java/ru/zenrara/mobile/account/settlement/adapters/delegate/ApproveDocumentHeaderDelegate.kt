/*
 * Binds the header row of the document-approval list. It sets a greeting title that depends on the
 * current settlement stage and tints a read indicator from a session flag. Tapping the row toggles
 * a motion layout between collapsed and expanded states, and it fills a nested list with three
 * fixed signing-description items. The expanded state is kept in the view model so a rebind can
 * restore it without animation, and the read flag is kept in the session so it persists once set.
 * A single adapter field links itemBinder to fillInfo, so the adapter must be assigned before the
 * list is submitted.
 */
package ru.zenrara.mobile.account.settlement.adapters.delegate

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.adapters.SigningInfoAdapter
import ru.zenrara.mobile.account.settlement.adapters.items.ApproveDocumentHeaderItem
import ru.zenrara.mobile.account.settlement.adapters.items.SigningInfoItem
import ru.zenrara.mobile.account.settlement.viewmodels.SigningInfoViewModel
import ru.zenrara.mobile.databinding.ItemApproveDocumentHeaderBinding
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.adapters.delegate.Delegate
import ru.zenrara.mobile.main.adapters.items.SimpleItem

class ApproveDocumentHeaderDelegate(
    private val session: AccountSettings,
    private val viewModel: SigningInfoViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
) : Delegate<ApproveDocumentHeaderItem, ItemApproveDocumentHeaderBinding, Int>() {

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> ItemApproveDocumentHeaderBinding
        get() = ItemApproveDocumentHeaderBinding::inflate

    override val fieldId: (ApproveDocumentHeaderItem) -> Comparable<Int> =
        ApproveDocumentHeaderItem::id

    override fun isItemForThisDelegate(item: SimpleItem): Boolean =
        item is ApproveDocumentHeaderItem

    override fun itemBinder(item: ApproveDocumentHeaderItem, binding: ItemApproveDocumentHeaderBinding) {
        val context = binding.root.context

        // A null bodySettlement makes this comparison false, so the default approval title is
        // used.
        val step2Documents = EstateCardActivity.bodySettlement?.stage == "coordinationSettlementDocs"
        with(binding) {
            if (step2Documents) {
                documentSigningTitle.text =
                    root.resources.getString(R.string.documents_approve_managed_title, session.userFirstName)
            } else {
                documentSigningTitle.text =
                    root.resources.getString(R.string.documents_approve_title, session.userFirstName)
            }


            // Painting the indicator on every bind means a recycled row shows the current read
            // flag before any tap.
            updateReadIndicator(context, binding)
            motionRootLayout.setOnClickListener {
                // Only the first tap flips the flag; the indicator is then repainted, turning
                // grey.
                if (!session.isSigningDescriptionRead) {
                    session.isSigningDescriptionRead = true
                }
                updateReadIndicator(context, binding)

                // Only the two named states react; any other state value, such as one reported
                // mid-transition, leaves the tap with no effect.
                when (binding.motionRootLayout.currentState) {
                    R.id.collapsed -> {
                        // The flag is recorded before transitioning so a later rebind of this row
                        // can restore the same state.
                        viewModel.isExpanded = true
                        binding.motionRootLayout.transitionToState(R.id.expanded)
                    }

                    R.id.expanded -> {
                        viewModel.isExpanded = false
                        binding.motionRootLayout.transitionToState(R.id.collapsed)
                    }
                }
            }

            // A new adapter is created on each bind and stored in the field that fillInfo reads;
            // with the field still null, submitList would be skipped by the safe call.
            adapter = SigningInfoAdapter()
            signingDescriptionRecyclerView.adapter = adapter


            // The ids 1 to 3 stay fixed, so resubmitting the same list on rebind gives identical
            // items.
            val list = listOf(
                SigningInfoItem(1, R.string.signing_description_1),
                SigningInfoItem(2, R.string.signing_description_2),
                SigningInfoItem(3, R.string.signing_description_3),
            )
            fillInfo(list)

            // Restore the expanded/collapsed state without animation
            when (binding.motionRootLayout.currentState) {
                R.id.collapsed -> {
                    // The layout reports collapsed while the saved flag says expanded, so it is
                    // moved to the transition end with zero duration, making the change instant.
                    if (viewModel.isExpanded) {
                        binding.motionRootLayout.setTransitionDuration(0)
                        binding.motionRootLayout.transitionToEnd()
                    }
                }
                R.id.expanded -> {
                    // This is the reverse case: the layout reports expanded while the flag says
                    // collapsed, so it jumps back to the start.
                    if (!viewModel.isExpanded) {
                        binding.motionRootLayout.setTransitionDuration(0)
                        binding.motionRootLayout.transitionToStart()
                    }
                }
            }
        }
    }

    /**
     * One delegate instance serves every header row, so this holds the adapter of the most
     * recently bound header.
     */
    private var adapter: SigningInfoAdapter? = null

    private fun fillInfo(items: List<SigningInfoItem>) {
        adapter?.submitList(items)
    }

    private fun updateReadIndicator(context: Context, binding: ItemApproveDocumentHeaderBinding) {
        // The indicator is grey once the description has been read and orange while it is unread.
        val resId = if (session.isSigningDescriptionRead) R.color.greyAEAEB2 else R.color.orangeFF6432
        val color = ContextCompat.getColor(context, resId)
        binding.readIndicatorImageView.imageTintList = ColorStateList.valueOf(color)
    }
}
