/*
 * Stage-one onboarding that can open on a given page and sets a flag in the account settings once
 * its last page is reached. On completion it starts ApproveDocumentsActivity and finishes the
 * current activity.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvefen.modulesdk.utils.getIntOrNull
import org.koin.android.ext.android.inject
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.ApproveDocumentsActivity
import ru.zenrara.mobile.account.settlement.adapters.OnBoardingAdapterStageOne
import ru.zenrara.mobile.main.AccountSettings

class OnBoardingStageOneFragment : OnBoardingFragment() {

    companion object {
        private const val PAGE_BUNDLE = "page"
        fun newInstance(page: Int? = null) =
            OnBoardingStageOneFragment().apply {
                arguments = Bundle().apply {
                    // The page key is left out when no page is given, so the pager keeps its
                    // default start.
                    page?.let { putInt(PAGE_BUNDLE, it) }
                }
            }
    }

    override val nextActionStringId = R.string.start_preparing

    private val session: AccountSettings by inject()

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation, so a pager position restored after recreation isn't
        // overwritten by the starting page.
        if (savedInstanceState == null) arguments?.getIntOrNull(PAGE_BUNDLE)?.let(this::setPage)
    }

    override fun lastScreenOpened() {
        session.onBoardingOpportunityShowed = true
    }

    override fun onBoardingCompleted() {
        startActivity(Intent(requireContext(), ApproveDocumentsActivity::class.java))
        // Finishing the activity keeps the back button from returning to onboarding.
        requireActivity().finish()
    }

    override fun createAdapter() = OnBoardingAdapterStageOne(requireContext())
}
