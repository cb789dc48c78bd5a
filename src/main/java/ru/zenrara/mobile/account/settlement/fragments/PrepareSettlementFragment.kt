/*
 * Answers its container through the Fragment Result API. The key given to newInstance is kept in
 * the arguments, so it survives re-creation. The continue tap sends an empty Bundle under that key
 * to the parent FragmentManager, which delivers it to whoever listens for it.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.zenrara.mobile.databinding.FragmentPrepareSettlementBinding

/**
 * Tells what the customer should prepare for the settlement; "continue" answers the container under
 * the result key it was given.
 */
class PrepareSettlementFragment : SettlementBindingFragment<FragmentPrepareSettlementBinding>() {

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrepareSettlementBinding =
        FragmentPrepareSettlementBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueButton.setOnClickListener {
            // For a fragment built without newInstance, requireArguments or the !! throws on tap,
            // because the key is then missing.
            parentFragmentManager.setFragmentResult(requireArguments().getString(RESULT_KEY)!!, Bundle())
        }
    }

    companion object {
        private const val RESULT_KEY = "RESULT_KEY"

        fun newInstance(resultKey: String) = PrepareSettlementFragment().apply {
            arguments = Bundle().apply { putString(RESULT_KEY, resultKey) }
        }
    }
}
