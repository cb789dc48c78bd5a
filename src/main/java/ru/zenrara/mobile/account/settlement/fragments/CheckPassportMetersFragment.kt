/*
 * Shows the settlement's meters as a selectable list in which the user confirms each meter's
 * passport, and keeps the per-meter check flags in AccountSettings. onViewCreated loads the
 * meters, aligns a Boolean array with them by position, and wires a SelectionTracker whose
 * observer writes every selection change back into that array and saves it. The Next button either
 * stores an empty meters comment and moves to the next stage when every flag is true, or opens
 * MetersCommentFragment. Progress flags from the shared NavigationViewModel swap the list and
 * button for a progress view and back.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.adapters.PassportMetersAdapter
import ru.zenrara.mobile.account.settlement.adapters.items.PassportMeterItem
import ru.zenrara.mobile.account.settlement.dialogs.MetersCommentFragment
import ru.zenrara.mobile.account.settlement.utils.LocalStages
import ru.zenrara.mobile.account.settlement.viewmodels.NavigationViewModel
import ru.zenrara.mobile.databinding.FragmentCheckPassportMetersBinding
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.utils.CashMemory
import ru.zenrara.mobile.main.utils.DefaultSelectableDetailsLookup
import ru.zenrara.mobile.main.utils.DefaultSelectableKeyProvider
import ru.zenrara.mobile.main.utils.extensions.ensureSize

class CheckPassportMetersFragment : SettlementBindingFragment<FragmentCheckPassportMetersBinding>() {

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCheckPassportMetersBinding =
        FragmentCheckPassportMetersBinding::inflate

    private val navigationViewModel: NavigationViewModel by sharedViewModel()

    /**
     * Position i holds the check flag for meters[i]; true means the meter is selected.
     */
    private var checkPassportArray = arrayListOf<Boolean>()

    private val accountSettings: AccountSettings by inject()
    private val cash: CashMemory by inject()

    private lateinit var selectionTracker: SelectionTracker<Long>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on first creation, so a recreated fragment does not save the stage again.
        if (savedInstanceState == null) {
            accountSettings.saveLocalStage(
                LocalStages.CheckCountersPassport.stageName,
                "checkCounter"
            )
        }

        var meters = accountSettings.getMeters("meters_${EstateCardActivity.guid}")

        // Cached meters without passport data are replaced by the ones from the settlement answer
        if (meters.firstOrNull()?.passportName == null) {
            // An empty cached list also takes this branch, because firstOrNull returns null; if
            // bodySettlement is null, an empty list is saved.
            meters = EstateCardActivity.bodySettlement?.meters ?: arrayListOf()
            accountSettings.saveMeters(meters, "meters_${EstateCardActivity.guid}")
        }

        checkPassportArray =
            ArrayList<Boolean>(accountSettings.getPassportCheck())
        // The selection seeding below indexes this array for every meter, so it must hold at least
        // meters.size entries.
        checkPassportArray.ensureSize(false, meters.size)

        val adapter = PassportMetersAdapter()
        binding.passportListRecycler.adapter = adapter

        selectionTracker = SelectionTracker.Builder(
            "passport_meters_selection_id",
            binding.passportListRecycler,
            DefaultSelectableKeyProvider(adapter, PassportMeterItem::id),
            DefaultSelectableDetailsLookup(binding.passportListRecycler),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything()

        ).build()

        // Restores the selection after recreation; only a fresh start seeds it from the saved
        // flags below.
        selectionTracker.onRestoreInstanceState(savedInstanceState)
        adapter.selectionTracker = selectionTracker

        if (savedInstanceState == null) {
            // Selects meter ids by matching position, e.g. flags [true, false, true] with ids 5,
            // 7, 9 select keys 5 and 9.
            selectionTracker.setItemsSelected(
                meters.mapIndexedNotNull { i, returnSettlement ->
                    if (checkPassportArray[i]) returnSettlement.id.toLong() else null
                },
                true
            )
        }

        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                super.onSelectionChanged()
                // Maps the selection back onto positions; the size check skips meters that have no
                // entry in the array.
                meters.forEachIndexed { index, returnSettlement ->
                    if (checkPassportArray.size > index) {
                        checkPassportArray[index] =
                            (selectionTracker.selection.contains(returnSettlement.id.toLong()))
                    }
                }
                accountSettings.savePassportCheck(checkPassportArray)
            }
        })

        // Item ids are the meter ids as Long, the same keys used by the key provider and the
        // seeded selection.
        adapter.submitList(meters.map { PassportMeterItem(it.id.toLong(), it.passportName, it.type, it.number) })

        binding.checkPassportMeterNext.setOnClickListener {

            // allCheck ends true only if no entry is false, so an empty array also counts as all
            // checked.
            var allCheck = true
            for (i in 0 until checkPassportArray.size) {
                if (!checkPassportArray[i])
                    allCheck = false
            }

            accountSettings.savePassportCheck(checkPassportArray)

            if (allCheck) {
                // With no opportunity id, no comment is saved, but the stage still advances.
                EstateCardActivity.bodySettlement?.opportunity?.id?.toLong()?.let { it1 ->
                    cash.saveMetersComment(
                        it1,
                        ""
                    )
                }
                nextStage()
            } else {
                MetersCommentFragment()
                    .show(childFragmentManager, "MetersCommentFragment")
            }

        }

        // Only a true value changes the views; false leaves them as they are.
        navigationViewModel.progressState.observe(viewLifecycleOwner) {
            if (it) {
                binding.progress.visibility = View.VISIBLE
                binding.progressBackground.visibility = View.VISIBLE
                binding.checkPassportMeterNext.visibility = View.GONE
                binding.passportListRecycler.visibility = View.GONE
                binding.progress.startProgress()
            }
        }

        // Only a true value restores the list and button; false leaves the views unchanged.
        navigationViewModel.progressErrorState.observe(viewLifecycleOwner) {
            if (it) {
                binding.progress.visibility = View.GONE
                binding.progressBackground.visibility = View.GONE
                binding.checkPassportMeterNext.visibility = View.VISIBLE
                binding.passportListRecycler.visibility = View.VISIBLE
                binding.progress.stopProgress()
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard prevents an UninitializedPropertyAccessException when state is saved before
        // onViewCreated assigned the tracker.
        if (::selectionTracker.isInitialized) selectionTracker.onSaveInstanceState(outState)
    }

}
