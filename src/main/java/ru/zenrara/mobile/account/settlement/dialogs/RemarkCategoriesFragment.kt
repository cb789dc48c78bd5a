/*
 * A bottom sheet that lists remark items built by RemarksViewModel and collects the values the
 * user enters for them. Tapping an item with id 0 opens a child type picker; tapping any other
 * item opens a child comment editor. Both children report back through result listeners on
 * childFragmentManager. Each result is passed to the view model, and the list is then rebuilt. The
 * save button sends the selected values to the parent under RESULT_KEY and closes the sheet; the
 * documentId and optional selectedIndex arguments set by newInstance drive both the view model and
 * the result.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.garvefen.modulesdk.utils.getIntOrNull
import java.io.Serializable
import org.koin.android.ext.android.getDefaultScope
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.RemarksAdapter
import ru.zenrara.mobile.account.settlement.decorations.HorizontalLineItemsDecoration
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.account.settlement.viewmodels.RemarkViewModelFactory
import ru.zenrara.mobile.account.settlement.viewmodels.RemarksViewModel
import ru.zenrara.mobile.databinding.DialogRemarksBinding
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class RemarkCategoriesFragment
    : BaseBottomSheetFragmentPik() {

    private lateinit var binding: DialogRemarksBinding
    // The view model is created lazily on first access, and the factory reads the arguments at
    // that moment; requireContext means this first access must happen while the fragment is
    // attached.
    private val viewModel: RemarksViewModel by viewModels {
        RemarkViewModelFactory(
            settlementRepository = getDefaultScope().get(SettlementRepository::class),
            context = requireContext(),
            documentId = arguments?.getLong("documentId"),
            selectedIndex = arguments?.getIntOrNull("selectedIndex"),
            session = AccountSettings(requireContext())
        )
    }
    // This is null until onViewCreated, so updateList reaches it only through a safe call.
    private var adapter: RemarksAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is lateinit, so any view access before onCreateView throws
        // UninitializedPropertyAccessException.
        binding = DialogRemarksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.saveRemarkButton.setOnClickListener {
            // This observer fires whenever getValues emits. Only a Serializable value can go into
            // the bundle, so any other value sends no result at all.
            viewModel.getValues().observe(viewLifecycleOwner) { selected ->
                if (selected is Serializable) {
                    val bundle = bundleOf(
                        SELECTED_VALUES_BUNDLE to selected
                    )
                    // The edit index is put in only when the sheet was opened with a
                    // selectedIndex, so a new entry's result carries no EDIT_ITEM_INDEX.
                    arguments?.getIntOrNull("selectedIndex")?.let {
                        bundle.putInt(EDIT_ITEM_INDEX, it)
                    }
                    setFragmentResult(RESULT_KEY, bundle)
                }
            }
            dismiss()
        }

        // The child dialogs are shown on childFragmentManager, so their results arrive here. The
        // key strings must match the ones each child uses when it sets its result.
        childFragmentManager.setFragmentResultListener(
            "REMARKS_CATEGORY_LIST_RESULT_KEY",
            this
        ) { _, bundle ->
            val documentId = bundle.getLong("DOCUMENT_ID_BUNDLE")
            viewModel.selectRemarkType(
                documentId,
                bundle.getLong("CATEGORY_ID_BUNDLE"),
                bundle.getString("CATEGORY_NAME_BUNDLE")
            )
            updateList()
        }
        childFragmentManager.setFragmentResultListener(
            "REMARKS_COMMENT_RESULT_KEY",
            this
        ) { _, bundle ->
            val documentId = bundle.getLong("DOCUMENT_ID_BUNDLE")
            val comment = bundle.getString("COMMENT_BUNDLE")
            // Missing lists fall back to empty ones, so onSaveComment always receives non-null
            // collections.
            val attachments = bundle.getIntegerArrayList("ATTACHMENTS_BUNDLE")
                ?: arrayListOf()
            val attachmentPaths =
                bundle.getStringArrayList("ATTACHMENTS_PATHS_BUNDLE")
                    ?: arrayListOf()
            viewModel.onSaveComment(
                documentId,
                comment,
                attachments,
                attachmentPaths
            )
            updateList()
        }

        adapter = RemarksAdapter { item ->
            // An item with id 0 opens the remark type picker, others open the comment editor
            if (item.id == 0) {
                SelectRemarkFromListFragment
                    .newInstance(selectedId = item.id.toLong())
                    .show(childFragmentManager, "SELECT_REMARK_TYPE")
            } else {
                // The comment editor opens only after both attachment LiveData have emitted. Any
                // later emission from either of them would show the editor again.
                viewModel.getAttachments().observe(viewLifecycleOwner) { attachments ->
                    viewModel.getAttachmentPaths().observe(viewLifecycleOwner) { attachmentPaths ->
                        RemarksCommentFragment
                            .newInstance(
                                item.id.toLong(),
                                comment = item.value,
                                attachments,
                                attachmentPaths
                            )
                            .show(childFragmentManager, "SELECT_REMARK_COMMENT")
                    }
                }
            }
        }
        binding.remarksRecyclerView.adapter = adapter
        binding.remarksRecyclerView.addItemDecoration(
            HorizontalLineItemsDecoration(
                requireContext(),
                R.drawable.divider_half,
                true,
                R.dimen.dp56
            )
        )

        // While work is in progress, the spinner and its backdrop are shown and the save button is
        // hidden, so nothing can be saved mid-operation.
        viewModel.progressState
            .observe(viewLifecycleOwner) { shouldShowProgress ->
                binding.progress.visibility =
                    if (shouldShowProgress) View.VISIBLE else View.GONE
                binding.progressBackground.visibility =
                    if (shouldShowProgress) View.VISIBLE else View.GONE
                binding.saveRemarkButton.visibility =
                    if (shouldShowProgress) View.GONE else View.VISIBLE
                if (shouldShowProgress) {
                    binding.progress.startProgress()
                } else {
                    binding.progress.stopProgress()
                }
            }

        updateList()
    }

    // Each call attaches a new observer to a fresh LiveData. It runs once at startup and again
    // after every child result.
    private fun updateList() {
        viewModel.generateRemarksItemList().observe(viewLifecycleOwner) { step ->
            adapter?.submitList(step)
            // Save is enabled only when every item has a non-null value. For example, items with
            // values [A, null] keep it disabled. An empty list also enables it, because all()
            // returns true when there are no elements.
            binding.saveRemarkButton.isEnabled = step.map { it.value }.all { it != null }
        }
    }

    companion object {
        const val RESULT_KEY = "REMARKS_CATEGORIES_RESULT_KEY"
        const val SELECTED_VALUES_BUNDLE = "SELECTED_VALUES_BUNDLE"
        const val EDIT_ITEM_INDEX = "EDIT_ITEM_INDEX"

        fun newInstance(
            documentId: Long,
            selectedIndex: Int?
        ) =
            RemarkCategoriesFragment().apply {
                // For example, newInstance(5, null) stores only documentId = 5. The selectedIndex
                // key is left out entirely rather than stored as a placeholder value.
                arguments = bundleOf(
                    "documentId" to documentId
                ).apply {
                    if (selectedIndex != null) {
                        putInt("selectedIndex", selectedIndex)
                    }
                }
            }
    }
}
