/*
 * Picks the document-approval step's content. If the shared settlement is already in the
 * coordinationSettlementDocsWaiting stage, it shows the waiting screen with the manager-remarks
 * layout. Otherwise it shows the approval form. waitingManagerStage swaps in a waiting screen
 * later.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity

class DocumentApproveContainerFragment : SettlementContainerFragment() {

    override fun createChildFragment(): Fragment =
        if (EstateCardActivity.bodySettlement?.stage == "coordinationSettlementDocsWaiting") {
            WaitingStageFragment.newInstance(R.layout.fragment_manage_remarks)
        } else {
            DocumentApproveFragment()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStageProgress(10f, 13.46f)
    }

    /**
     * With remarks this uses the same remarks layout as the startup waiting case, otherwise
     * WaitingStageFragment's default layout; replace removes the approval form from the container.
     */
    fun waitingManagerStage(haveRemarks: Boolean) {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                if (haveRemarks) WaitingStageFragment.newInstance(R.layout.fragment_manage_remarks)
                else WaitingStageFragment.newInstance(),
                "WAITING_MANAGER_STAGE_FRAGMENT"
            ).commit()
    }
}
