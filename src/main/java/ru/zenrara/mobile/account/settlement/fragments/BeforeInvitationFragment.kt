/*
 * Drives the screen shown before an invitation. Tapping the start button runs a chain of three
 * steps: starting the settlement, waiting for the next stage, and then WaitStage.wait, which ends
 * by calling nextStage. A separate progress flag from the view model swaps the start button for a
 * progress indicator.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.account.settlement.viewmodels.BeforeInvitationViewModel
import ru.zenrara.mobile.databinding.FragmentBeforeInvitationBinding

/**
 * Фрагмент перед приглашением
 */
class BeforeInvitationFragment : SettlementBindingFragment<FragmentBeforeInvitationBinding>() {

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBeforeInvitationBinding =
        FragmentBeforeInvitationBinding::inflate

    private val viewModel by viewModel<BeforeInvitationViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.startSettlementButton.setOnClickListener {
            // The calls are nested, so waitNextStage is only requested after startSettlement
            // emits. WaitStage only runs once that wait emits.
            viewModel.startSettlement().observe(viewLifecycleOwner) {
                viewModel.waitNextStage().observe(viewLifecycleOwner) {
                    WaitStage.wait(requireContext(), requireActivity()) {
                        nextStage()
                    }
                }
            }
        }

        // When the flag is true, the start button is hidden and the progress views are shown, so a
        // second start cannot be tapped during a request.
        viewModel.progressState.observe(viewLifecycleOwner) {
            with(binding) {
                progress.isVisible = it
                progressBackground.isVisible = it
                startSettlementButton.isVisible = !it
            }

            // The animation starts and stops together with the visibility change.
            if (it) {
                binding.progress.startProgress()
            } else {
                binding.progress.stopProgress()
            }
        }
    }
}
