/*
 * Shows the screen for waiting on an invitation during settlement. The close button leaves the
 * settlement. The view model's waitInvitation result is observed for the life of the view and
 * moves the flow to the next stage.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zenrara.mobile.account.settlement.viewmodels.InvitationWaitingViewModel
import ru.zenrara.mobile.databinding.FragmentInvitationWaitingBinding

class InvitationWaitingFragment : SettlementBindingFragment<FragmentInvitationWaitingBinding>() {

    override val inflateBinding: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> FragmentInvitationWaitingBinding =
        FragmentInvitationWaitingBinding::inflate

    private val viewModel by viewModel<InvitationWaitingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener { closeSettlement() }

        // Any value that is emitted calls nextStage, whatever it contains. The observer is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.waitInvitation().observe(viewLifecycleOwner) { nextStage() }
    }
}
