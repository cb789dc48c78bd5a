/*
 * Bottom-sheet dialog that lists remark types and hands the picked one back to its caller.
 * newInstance stores an optional id in the arguments, and the view model is built lazily from that
 * id plus a dependency resolved from the Koin default scope. The view model supplies both the list
 * and a loading flag as LiveData. A tap on a row posts a fragment result under RESULT_KEY carrying
 * the id, the row's id and its name, then closes the sheet.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import org.koin.android.ext.android.getDefaultScope
import ru.zenrara.mobile.account.settlement.adapters.SelectRemarksTypeAdapter
import ru.zenrara.mobile.account.settlement.viewmodels.SelectRemarkTypeViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.SelectRemarkTypeViewModelFactory
import ru.zenrara.mobile.databinding.DialogSelectRemarkBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class SelectRemarkFromListFragment : BaseBottomSheetFragmentPik(true) {
    /**
     * Keys for the fragment result; a listener registered for RESULT_KEY reads the three values
     * under these names.
     */
    companion object {
        const val RESULT_KEY = "REMARKS_CATEGORY_LIST_RESULT_KEY"
        const val DOCUMENT_ID_BUNDLE = "DOCUMENT_ID_BUNDLE"
        const val CATEGORY_ID_BUNDLE = "CATEGORY_ID_BUNDLE"
        const val CATEGORY_NAME_BUNDLE = "CATEGORY_NAME_BUNDLE"

        fun newInstance(selectedId: Long?): SelectRemarkFromListFragment {
            return SelectRemarkFromListFragment().apply {
                arguments = Bundle().apply {
                    // The key is written only for a non-null id; when it is absent, Bundle.getLong
                    // later returns 0, so the factory and the result see 0 rather than null.
                    selectedId?.run { putLong("selectedId", this) }
                }
            }
        }
    }

    private lateinit var binding: DialogSelectRemarkBinding
    private val viewModel: SelectRemarkTypeViewModel by viewModels {
        SelectRemarkTypeViewModelFactory(
            arguments?.getLong("selectedId"),
            getDefaultScope().get()
        )
    }
    private var adapter: SelectRemarksTypeAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectRemarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        adapter = SelectRemarksTypeAdapter {
            // The result is set first and the sheet closes afterwards; the row's id and name
            // travel together with the id from the arguments.
            setFragmentResult(
                RESULT_KEY, bundleOf(
                    DOCUMENT_ID_BUNDLE to arguments?.getLong("selectedId"),
                    CATEGORY_ID_BUNDLE to it.id,
                    CATEGORY_NAME_BUNDLE to it.name
                )
            )
            dismiss()
        }
        binding.remarksRecyclerView.adapter = adapter
        viewModel.getRemarkTypes().observe(viewLifecycleOwner) {
            adapter?.submitList(it)
        }
        // The spinner and its backdrop share one visibility, and the animation runs only while the
        // flag is true.
        viewModel.progressState.observe(viewLifecycleOwner) {
            binding.progress.isVisible = it
            binding.progressBackground.isVisible = it
            if (it) binding.progress.startProgress()
            else binding.progress.stopProgress()
        }
    }
}
