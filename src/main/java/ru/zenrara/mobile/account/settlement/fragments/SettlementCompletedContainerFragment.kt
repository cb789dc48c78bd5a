/*
 * Hosts the completed stage of the settlement flow, lets it go on to a services list, and can ask
 * for confirmation before closing. Closing goes through onCloseSettlement, which shows
 * ChangesSavedDialog only on the completed screen when remarks can be created, and otherwise
 * finishes. A CLOSE_RESULT fragment result on the child manager finishes through the base close
 * and skips the dialog.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import ru.zenrara.mobile.R

import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.dialogs.ChangesSavedDialog
import ru.zenrara.mobile.account.settlement.utils.setDefaultScreenChangeAnimation

class SettlementCompletedContainerFragment : SettlementContainerFragment() {

    override fun createChildFragment(): Fragment = SettlementCompletedFragment()

    /**
     * Goes on the back stack, so back returns to the completed screen, and the close button, shown
     * while entries exist, appears.
     */
    fun goToServices() {
        childFragmentManager.beginTransaction()
            .setDefaultScreenChangeAnimation()
            .replace(
                R.id.container,
                ServicesListFragment(),
                "SERVICES_FRAGMENT"
            )
            .addToBackStack(null)
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStageProgress(89.58f, 93.04f)
        childFragmentManager.setFragmentResultListener("CLOSE_RESULT", this) { _, _ ->
            super.onCloseSettlement()
        }
    }

    override fun onCloseSettlement() {
        val needConfirmSaving = EstateCardActivity.bodySettlement?.creatingRemarksAvailable ?: false
        // While ServicesListFragment fills the container this is false, so closing from the
        // services list never asks for confirmation.
        val newCloseNeedConfirm =
            childFragmentManager.findFragmentById(R.id.container) is SettlementCompletedFragment &&
                (true.takeIf { needConfirmSaving } ?: false)
        if (newCloseNeedConfirm) {
            val changesSavedDialog = ChangesSavedDialog()
            changesSavedDialog.show(
                childFragmentManager,
                SettlementCompletedContainerFragment.CLOSE_DIALOG_TAG
            )
        } else {
            super.onCloseSettlement()
        }
    }

    companion object {
        private const val CLOSE_DIALOG_TAG = "CLOSE_DIALOG_TAG"
    }
}
