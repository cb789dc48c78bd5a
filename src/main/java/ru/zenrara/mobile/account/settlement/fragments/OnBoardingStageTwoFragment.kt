/*
 * Second onboarding stage screen that shows a stage-specific adapter and reports a door opening
 * before moving on. On first creation it can jump to a page passed in its arguments. A view-model
 * progress flag toggles the spinner overlay and hides the Next button while work is running.
 * Reaching the last screen stores stage-two completion, and finishing sends the door-opened call,
 * then waits through WaitStage before leaving.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import com.garvefen.modulesdk.utils.getIntOrNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.adapters.OnBoardingAdapterStageTwo
import ru.zenrara.mobile.account.settlement.utils.OnBoardingSettings
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.account.settlement.viewmodels.LocationEntranceViewModel
import ru.zenrara.mobile.components.PikProgressBar
import ru.zenrara.mobile.retrofit.PikRequests

class OnBoardingStageTwoFragment : OnBoardingFragment() {

    override val nextActionStringId: Int = R.string.start_settlement

    private val viewModel by viewModel<LocationEntranceViewModel>()

    /**
     * The lazy delegate defers reading the static settlement body until the first save, and the !!
     * throws if it is still null at that moment.
     */
    private val onBoardingSettings by lazy {
        OnBoardingSettings(requireContext(), EstateCardActivity.bodySettlement!!)
    }

    val api by inject<PikRequests>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applied only on fresh creation, so recreating the view does not reapply the argument
        // page.
        if (savedInstanceState == null) {
            arguments?.getIntOrNull(PAGE_BUNDLE)?.let { page ->
                setPage(page)
            }
        }

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; the Next button
        // is the inverse of the overlay, so it cannot be pressed while progress shows.
        viewModel.progressState.observe(viewLifecycleOwner, Observer { progress ->
            requireView().findViewById<View>(R.id.progressBackground).visibility =
                if (progress) {
                    View.VISIBLE
                } else
                    View.GONE

            requireView().findViewById<PikProgressBar>(R.id.progress).visibility =
                if (progress) {
                    View.VISIBLE
                } else
                    View.GONE

            requireView().findViewById<Button>(R.id.next).visibility =
                if (progress) {
                    View.GONE
                } else
                    View.VISIBLE

            if (progress) {
                requireView().findViewById<PikProgressBar>(R.id.progress).startProgress()
            } else {
                requireView().findViewById<PikProgressBar>(R.id.progress).stopProgress()
            }
        })
    }

    override fun lastScreenOpened() {
        onBoardingSettings.saveOnBoardingStageTwoCompleted()
    }

    override fun onBoardingCompleted() {

        // Every emission of the returned LiveData starts a new wait and stage transition.
        viewModel.sendDoorIsOpened().observe(viewLifecycleOwner, Observer {
            WaitStage.wait(requireContext(), requireActivity()) {
                // Pops this fragment immediately, before nextStage runs.
                parentFragmentManager.popBackStackImmediate()
                nextStage()
            }
        })
    }

    override fun createAdapter(): OnBoardingAdapterStageTwo = OnBoardingAdapterStageTwo(requireContext())

    companion object {
        private const val PAGE_BUNDLE = "page"

        fun newInstance(page: Int? = null): OnBoardingStageTwoFragment {
            val fragment = OnBoardingStageTwoFragment()

            val args = Bundle()
            // A null page leaves the key out of the bundle entirely.
            if (page != null) args.putInt(PAGE_BUNDLE, page)
            fragment.arguments = args

            return fragment
        }
    }
}
