/*
 * Bottom sheet shown when the user refuses to sign. Its chat button only closes the sheet, and its
 * next button submits remarks through the view model. Once that LiveData emits, WaitStage.wait
 * runs with no completion block, so this sheet never advances a parent stage itself. The progress
 * state shows a spinner and hides the next button until the request finishes.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.account.settlement.viewmodels.RefuseToSignHelpViewModel
import ru.zenrara.mobile.databinding.DialogRefuseToSignHelpBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class RefuseToSignHelpFragment : BaseBottomSheetFragmentPik(false) {

    val viewModel: RefuseToSignHelpViewModel by viewModel()
    private lateinit var binding: DialogRefuseToSignHelpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRefuseToSignHelpBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chatBottomButton.setOnClickListener {
            dismiss()
        }
        binding.next.setOnClickListener {
            // Every tap calls onAddRemarks again and attaches a new observer to the LiveData it
            // returns.
            viewModel.onAddRemarks().observe(viewLifecycleOwner) {
                WaitStage.wait(requireContext(), requireActivity())
            }
        }

        viewModel.getProgressState().observe(viewLifecycleOwner) {
            binding.progressGroup.isVisible = it
            // isInvisible keeps the button's space in the layout, so the sheet does not change
            // height while the spinner shows.
            binding.next.isInvisible = it
            if (it) binding.progress.startProgress() else binding.progress.stopProgress()
        }
    }
}
