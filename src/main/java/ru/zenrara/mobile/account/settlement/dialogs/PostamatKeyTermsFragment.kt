/*
 * Shows a bottom sheet with the agreement terms for the current settlement's opportunity and lets
 * the user accept them. The opportunity id comes from the static EstateCardActivity.bodySettlement
 * in onViewCreated. Terms are fetched from the view model and written into the header, title and
 * text views. Agreeing applies the terms, then goes through WaitStage before the parent
 * SettlementFragment is asked to advance. The view model's progress state swaps the agree button
 * for a spinner while work is running.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.fragments.SettlementFragment
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.account.settlement.viewmodels.PostamatTermsViewModel
import ru.zenrara.mobile.databinding.DialogPostamatKeyTermsBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class PostamatKeyTermsFragment : BaseBottomSheetFragmentPik(true, false) {

    val viewModel: PostamatTermsViewModel by stateViewModel(state = emptyState())
    private lateinit var binding: DialogPostamatKeyTermsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPostamatKeyTermsBinding
            .inflate(layoutInflater, container, false)

        return binding.root
    }

    /**
     * If the sheet is not hosted by a SettlementFragment, the cast gives null and the stage does
     * not advance.
     */
    fun nextStep() {
        WaitStage.wait(requireContext(), requireActivity()) {
            (parentFragment as? SettlementFragment)?.nextStage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id is read once here. When it is null, no terms are loaded and tapping agree does
        // nothing.
        val id = EstateCardActivity.bodySettlement?.opportunity?.id

        id?.let {
            viewModel.getTerms(it.toLong()).observe(viewLifecycleOwner) {
                // A missing header falls back to the generic terms string, and a missing title
                // falls back to empty text.
                binding.title.text = it.agreement.header ?: getString(R.string.terms)
                binding.termsHeader.text = it.agreement.title ?: ""
                binding.termsText.text = it.agreement.description
            }
        }

        viewModel.progressState.observe(viewLifecycleOwner) {
            if (it) binding.progress.startProgress() else binding.progress.stopProgress()
            binding.progressGroup.visibility = if (it) View.VISIBLE else View.GONE
            // The agree button is GONE while progress is shown, so it cannot be tapped again
            // during a running request.
            binding.agreeButton.visibility = if (it) View.GONE else View.VISIBLE
        }

        binding.closeButton.setOnClickListener { dismiss() }
        binding.agreeButton.setOnClickListener {
            // Each tap observes a fresh LiveData from applyTerms. Here the id is passed as a
            // String, while getTerms takes it as a Long.
            id?.let { oppId ->
                viewModel.applyTerms(oppId.toString()).observe(viewLifecycleOwner) {
                    nextStep()
                }
            }
        }
    }
}
