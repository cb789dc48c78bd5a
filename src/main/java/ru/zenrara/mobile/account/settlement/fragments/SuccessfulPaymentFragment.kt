/*
 * Shows the successful-payment screen and hands the user on to the waiting stage. While the view
 * model's progressState is true, the progress group is shown and animated and the next button is
 * hidden; when it is false, the reverse happens. Tapping the button calls confirmPayment, and
 * whenever the returned LiveData emits, WaitStage.wait runs with the current context and activity.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.account.settlement.viewmodels.SuccessPaymentViewModel
import ru.zenrara.mobile.databinding.FragmentSucessfulPaymentBinding

class SuccessfulPaymentFragment : SettlementBindingFragment<FragmentSucessfulPaymentBinding>() {
    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSucessfulPaymentBinding =
        FragmentSucessfulPaymentBinding::inflate
    private val viewModel by viewModel<SuccessPaymentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.progressState.observe(viewLifecycleOwner) { showProgress ->
            binding.progressGroup.visibility =
                if (showProgress) View.VISIBLE else View.GONE
            // The progress group and the next button are always in opposite states, so the button
            // cannot be tapped while progress is shown.
            binding.nextButton.visibility =
                if (showProgress) View.GONE else View.VISIBLE

            if (showProgress) {
                binding.progress.startProgress()
            } else {
                binding.progress.stopProgress()
            }
        }

        binding.nextButton.setOnClickListener {
            // Each tap calls confirmPayment again and adds one more observer; the emitted value is
            // ignored.
            viewModel.confirmPayment().observe(viewLifecycleOwner) {
                WaitStage.wait(requireContext(), requireActivity())
            }
        }
    }
}
