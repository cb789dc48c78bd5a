/*
 * A bottom sheet that lists the user's active saved settlements in a horizontal, single-choice
 * list and, on confirmation, passes the chosen key to the settlement navigator. onCreateView
 * inflates the binding. onViewCreated wires the buttons, builds the selection tracker, and then
 * subscribes to two list sources and a loading flag, all of which toggle the same views. The
 * tracker is shared by the select button, the list observers and state saving. The view model is
 * paused and resumed together with the fragment.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.SelectQuartersHorizontalAdapter
import ru.zenrara.mobile.account.settlement.utils.SettlementNavigator
import ru.zenrara.mobile.account.settlement.viewmodels.SettlementNotCompletedViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.SettlementNotCompletedViewModelFactory
import ru.zenrara.mobile.databinding.DialogNotCompletedSettlementBinding
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.decorations.RecyclerViewMarginDecoration
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.CashMemory
import ru.zenrara.mobile.main.utils.DefaultSelectableDetailsLookup
import ru.zenrara.mobile.main.utils.DefaultSelectableKeyProvider
import ru.zenrara.mobile.retrofit.PikRequests

class SettlementNotCompletedFragment: BaseBottomSheetFragmentPik() {

    private val session: AccountSettings by inject()

    /**
     * Reading the lazily injected session here resolves it from Koin while the fragment is being
     * constructed.
     */
    val navigator = SettlementNavigator(session)

    private lateinit var binding: DialogNotCompletedSettlementBinding

    /**
     * The factory receives the fragment itself as its last argument. The view model is created on
     * first access, which happens in onViewCreated at the latest.
     */
    internal val viewModel: SettlementNotCompletedViewModel by viewModels {
        SettlementNotCompletedViewModelFactory(
            get<PikRequests>(),
            get<CashMemory>(),
            get<AccountSettings>(),
            this
        )
    }

    /**
     * This is assigned in onViewCreated, so state saving must check that it has been initialized
     * before using it.
     */
    internal lateinit var selectionTracker: SelectionTracker<Long>

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DialogNotCompletedSettlementBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.notNowButton.setOnClickListener {
            dismiss()
        }

        binding.selectButton.setOnClickListener {
            // If nothing is selected, firstOrNull passes null to the view model. This is the usual
            // case when exactly one settlement exists, because the list is then hidden. Each click
            // registers a new observer.
            viewModel.selectedSettlement(selectionTracker.selection.firstOrNull()).observe(this.viewLifecycleOwner) {
                (requireActivity() as? PikActivity)?.let { activity ->
                    navigator.navigate(activity, childFragmentManager, it)
                    dismiss()
                }
            }
        }

        val adapter = SelectQuartersHorizontalAdapter()
        binding.quartersRecyclerView.adapter = adapter

        // Keys are the adapter items' ids as Long, and long storage lets the selection survive the
        // restore below.
        selectionTracker = SelectionTracker.Builder<Long>(
                "settlement_selection_id",
                binding.quartersRecyclerView,
                DefaultSelectableKeyProvider(adapter) { id },
                DefaultSelectableDetailsLookup(binding.quartersRecyclerView),
                StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
                SelectionPredicates.createSelectSingleAnything()
        ).build()
        // The restore must come after build(); a null bundle restores nothing.
        selectionTracker.onRestoreInstanceState(savedInstanceState)

        adapter.selectionTracker = selectionTracker

        selectionTracker.addObserver(
            object: SelectionTracker.SelectionObserver<Long>() {
                override fun onSelectionChanged() {
                    super.onSelectionChanged()
                    binding.selectButton.isEnabled = (selectionTracker.selection.size() > 0)
                }
        })

        val marginHorizontal = resources.getDimension(R.dimen.dp12).toInt()
        val marginVertical = resources.getDimension(R.dimen.dp12).toInt()
        val marginBetweenHorizontal = resources.getDimension(R.dimen.dp16).toInt()
        binding.quartersRecyclerView.addItemDecoration(
                RecyclerViewMarginDecoration(
                        marginBetweenHorizontal,
                        marginBetweenHorizontal,
                        marginHorizontal,
                        marginHorizontal,
                        marginVertical,
                        true
                )
        )
        viewModel.loadActiveSavedSettlements().observe(this.viewLifecycleOwner) {
            // With one settlement, the list is hidden and select is enabled with no selection.
            // With three settlements, the list is shown and select is enabled only once an item is
            // picked. With zero, select is enabled only if a restored selection exists.
            binding.quartersRecyclerView.isVisible = (it.size > 1)
            binding.selectButton.isEnabled = (it.size == 1) || (selectionTracker.selection.size() > 0)
            adapter.submitList(it)
        }
        // This mirrors the initial load, so updates pushed by the view model refresh the sheet in
        // the same way.
        viewModel.updateSettlementLiveData.observe(this.viewLifecycleOwner) {
            binding.quartersRecyclerView.isVisible = (it.size > 1)
            binding.selectButton.isEnabled = (it.size == 1) || (selectionTracker.selection.size() > 0)
            adapter.submitList(it)
        }

        // While loading, both buttons are hidden behind the progress overlay, so no choice can be
        // made.
        viewModel.progressLoading.observe(this.viewLifecycleOwner) {
            binding.progressBackground.isVisible = it
            binding.progress.isVisible = it
            binding.notNowButton.isVisible = !it
            binding.selectButton.isVisible = !it
            if (it) {
                binding.progress.startProgress()
            } else {
                binding.progress.stopProgress()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.pause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The fragment's state can be saved before onViewCreated has run, and at that point the
        // tracker does not exist yet.
        if (::selectionTracker.isInitialized) {
            selectionTracker.onSaveInstanceState(outState)
        }
    }
}
