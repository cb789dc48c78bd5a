/*
 * Shows a waiting screen, then routes the user once the next settlement stage arrives. The layout
 * comes from the argument set by newInstance and is read in onCreate, before onViewCreated runs.
 * Each emission of waitNextStage either asks a hosting ApproveDocumentsActivity to open document
 * approval or navigates through SettlementNavigator with EstateCardActivity.bodySettlement. The
 * progress animation runs only between onResume and onPause.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import org.koin.android.ext.android.inject

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.ApproveDocumentsActivity
import ru.zenrara.mobile.account.settlement.utils.SettlementNavigator
import ru.zenrara.mobile.account.settlement.viewmodels.WaitingStageViewModel
import ru.zenrara.mobile.components.PikProgressBar
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.PikFragment

class WaitingStageFragment : PikFragment() {

    override var layout = R.layout.fragment_default_wait_stage

    private val viewModel: WaitingStageViewModel by viewModels()
    private val session: AccountSettings by inject()
    private val navigator = SettlementNavigator(session)
    private var progress: PikProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout = arguments?.getInt(LAYOUT_BUNDLE) ?: R.layout.fragment_default_wait_stage
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This stays null when the chosen layout has no view with this id, which is why onResume
        // and onPause use safe calls.
        progress = view.findViewById(R.id.progress)

        viewModel.waitNextStage().observe(viewLifecycleOwner) { stage ->
            // Document approval is handled by the hosting activity itself
            if (stage == "coordinationSettlementDocs") {
                (requireActivity() as? ApproveDocumentsActivity)?.openApproveDocuments()
            } else {
                selectPage(requireActivity(), requireContext(), stage)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        progress?.startProgress()
    }

    override fun onPause() {
        super.onPause()
        progress?.stopProgress()
    }

    fun selectPage(
        activity: Activity,
        context: Context,
        stage: String
    ) {
        // With no settlement in the static field, the method returns without navigating and the
        // waiting screen stays open.
        val settlement = EstateCardActivity.bodySettlement ?: return
        (activity as? PikActivity)?.let {
            navigator.navigate(
                it,
                childFragmentManager,
                settlement
            )
            // The activity is finished only after navigate, and only when the host is a
            // PikActivity; any other host is left as is.
            activity.finish()
        }
    }

    companion object {
        private const val LAYOUT_BUNDLE = "LAYOUT_BUNDLE"

        /**
         * Omitting the layout gives the default wait layout, the same value onCreate uses when
         * there are no arguments.
         */
        fun newInstance(
            layout: Int = R.layout.fragment_default_wait_stage
        ): WaitingStageFragment = WaitingStageFragment().apply {
            arguments = Bundle().apply {
                putInt(LAYOUT_BUNDLE, layout)
            }
        }
    }
}
