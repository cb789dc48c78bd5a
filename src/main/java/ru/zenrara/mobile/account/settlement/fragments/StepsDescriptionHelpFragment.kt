/*
 * Shows a help screen listing the steps of a settlement stage, worded for the estate type read
 * from EstateCardActivity.bodySettlement. On first creation it records the local stage, then
 * numbers the visible steps and sets the header to match. Pressing next calls waitNextStage
 * directly, except for PARKING and STORAGE, which first show a connection-check dialog; its close
 * callback onCheckConnectionClosed then calls waitNextStage. The view model's progressState
 * switches between the spinner and the next and step-one description buttons.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.dialogs.CheckSettlementConnectionListener
import ru.zenrara.mobile.account.settlement.dialogs.CheckSettlementInternetConnectionDialog
import ru.zenrara.mobile.account.settlement.dialogs.HTMLTextInfoFragment
import ru.zenrara.mobile.account.settlement.utils.LocalStages
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.account.settlement.viewmodels.StepsDescriptionHelpViewModel
import ru.zenrara.mobile.databinding.FragmentStepsDescriptionHelpBinding
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.EstateType

class StepsDescriptionHelpFragment : SettlementBindingFragment<FragmentStepsDescriptionHelpBinding>(),
    CheckSettlementConnectionListener {

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStepsDescriptionHelpBinding =
        FragmentStepsDescriptionHelpBinding::inflate

    private val session: AccountSettings by inject()
    private val viewModel by viewModel<StepsDescriptionHelpViewModel>()

    /**
     * Computed once, when the fragment is constructed, so it reflects bodySettlement at that
     * moment; fromId receives null when there is no settlement or flat.
     */
    private val estateType: EstateType = EstateType.fromId(
        EstateCardActivity.bodySettlement?.flat?.typeId
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A restored instance has a non-null savedInstanceState and skips this, so the stage is
        // saved only on first creation.
        if (savedInstanceState == null) {
            session.saveLocalStage(
                LocalStages.StepDescription.stageName,
                EstateCardActivity.bodySettlement?.stage
            )
        }

        fillStepNumbers()

        updateView()

        binding.next.setOnClickListener {
            // PARKING and STORAGE go through the connection dialog first; every other type goes
            // straight to waitNextStage.
            if (estateType != EstateType.PARKING && estateType != EstateType.STORAGE) {
                waitNextStage()
            } else {
                val checkSettlementConnection: DialogFragment =
                    CheckSettlementInternetConnectionDialog()
                // The dialog is shown on childFragmentManager, and this fragment implements
                // CheckSettlementConnectionListener; onCheckConnectionClosed below resumes the
                // flow.
                checkSettlementConnection.show(childFragmentManager, "CONNECTION_DESCRIPTION")
            }
        }

        with(binding.stepOneDescriptionButton) {
            visibility = if (estateType == EstateType.FLAT || estateType == EstateType.APARTMENT) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        viewModel.progressState.observe(viewLifecycleOwner) { isInProgress ->
            binding.run {
                progressBackground.apply { visibility = if (isInProgress) View.VISIBLE else View.GONE }
                progress.apply { visibility = if (isInProgress) View.VISIBLE else View.GONE }
                next.apply { visibility = if (isInProgress) View.GONE else View.VISIBLE }
                stepOneDescriptionButton.apply {
                    // Hidden while in progress; otherwise the FLAT/APARTMENT rule from setup is
                    // applied again, so ending progress does not show the button for other types.
                    visibility =
                        if (isInProgress) {
                            View.GONE
                        } else {
                            if(estateType == EstateType.FLAT || estateType == EstateType.APARTMENT) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                }
                progress.apply { if (isInProgress) startProgress() else stopProgress() }
            }

        }

        // Step one gets the view-rooms wording for every type except FLAT and APARTMENT.
        if (estateType != EstateType.FLAT && estateType != EstateType.APARTMENT) {
            binding.stepOneTextView.text = getString(R.string.view_rooms)
        }

        binding.stepOneDescriptionButton.setOnClickListener {
            HTMLTextInfoFragment.newInstance(
                EstateCardActivity.bodySettlement?.checkInfo?.mayNeed ?: "",
                R.string.additional_knowledge,
                true
            ).show(childFragmentManager, "ADDITIONAL_KNOWLEDGE")
        }
    }

    /**
     * pointViews and stepsViews are paired by index. Without a meters step, the second pair is
     * hidden and the remaining points are renumbered in order. For PARKING, stage one shows "1",
     * stage two is gone, and stage three shows "2".
     */
    private fun fillStepNumbers() {
        val pointViews: List<TextView> = listOf(
            binding.stageOneTextView,
            binding.stageTwoTextView,
            binding.stageThreeTextView
        )
        val stepsViews: List<TextView> = listOf(
            binding.stepOneTextView,
            binding.stepTwoTextView,
            binding.stepThreeTextView
        )
        val remainingPointViews = when (haveMetersReadingStep()) {
            true -> pointViews
            else -> pointViews.filter { it != binding.stageTwoTextView }
        }

        pointViews.forEachIndexed { index, textView ->
            if (!remainingPointViews.contains(textView)) {
                textView.visibility = View.GONE
                stepsViews.getOrNull(index)?.isVisible = false
            }
        }

        remainingPointViews.forEachIndexed { index, textView ->
            textView.text = (index + 1).toString()
        }
    }

    /**
     * Holds only for FLAT and APARTMENT, the same types that see the step-one description button.
     */
    private fun haveMetersReadingStep() =
        estateType == EstateType.FLAT || estateType == EstateType.APARTMENT

    /**
     * Keeps the header count in line with fillStepNumbers: three steps with the meters step, two
     * without.
     */
    private fun updateView() {
        binding.headerTextView.text = getString(
            if (haveMetersReadingStep()) {
                R.string.three_steps_remaining
            } else {
                R.string.two_steps_remaining
            }
        )
    }

    private fun waitNextStage() {
        // Each value emitted by onViewed starts WaitStage.wait, whose callback moves on through
        // nextStage.
        viewModel.onViewed().observe(viewLifecycleOwner) {
            WaitStage.wait(requireContext(), requireActivity()) {
                nextStage()
            }
        }
    }

    /**
     * Runs once the connection dialog closes and continues as a direct next click does for the
     * other types.
     */
    override fun onCheckConnectionClosed() {
        waitNextStage()
    }
}
