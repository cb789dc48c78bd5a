/*
 * Shows a bottom-sheet list of purchase benefits from the fragment arguments and reports the
 * user's choice through the `benefitClick` callback. `onCreate` reads the "POSITION" pair and the
 * "SLUG_LIST" entries into fields. `onViewCreated` then builds the adapter from the view model's
 * current selection, hands it the list and marks the argument's position as selected. Observing
 * the view model's `selected` pair keeps the adapter's highlighted item in step, and a click
 * selects the item, calls the callback, then dismisses.
 */
package ru.zenrara.mobile.flats.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.MortgageAdapter
import ru.zenrara.mobile.entities.benefits.Benefit
import ru.zenrara.mobile.entities.benefits.Benefits
import ru.zenrara.mobile.flats.viewmodels.ChooseTheTermsOfPurchaseViewModel
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class ChooseTheTermsOfPurchaseDialogFragment(private val benefitClick: (Benefit?, Pair<Int,Int>) -> Unit) : BaseBottomSheetFragmentPik() {
    /**
     * No-argument constructor with a no-op callback, needed when Android recreates the fragment;
     * an instance built this way reports clicks to nobody.
     */
    constructor() : this({ _, _ -> })

    private val benefitsArrayList: ArrayList<Benefits> = ArrayList()
    private lateinit var chooseTheTermsOfPurchaseViewModel: ChooseTheTermsOfPurchaseViewModel
    private lateinit var mortgageAdapter: MortgageAdapter
    private lateinit var position: Pair<Int,Int>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chooseTheTermsOfPurchaseViewModel = ViewModelProvider(this)[ChooseTheTermsOfPurchaseViewModel::class.java]
        benefitsArrayList.clear()

        // `requireArguments` throws when no arguments were set, and the cast fails unless
        // "POSITION" holds a `Pair`.
        position = requireArguments().getSerializable("POSITION") as Pair<Int,Int>
        // A missing "SLUG_LIST" leaves the list empty, so the dialog shows no rows.
        arguments?.getParcelableArrayList<Benefits>("SLUG_LIST")
                ?.let { benefitsArrayList.addAll(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.fragment_choose_the_terms_of_purcase, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Selecting an item updates the view model, notifies the caller and closes the dialog
        mortgageAdapter = MortgageAdapter(chooseTheTermsOfPurchaseViewModel.selected.value!!){ slug, position ->
            chooseTheTermsOfPurchaseViewModel.selectItem(position)
            benefitClick(slug, position)
            dismiss()
        }
        mortgageAdapter.setList(benefitsArrayList)
        // Runs after `setList`, so the observer below delivers the argument's position to the
        // adapter as the initial highlight.
        chooseTheTermsOfPurchaseViewModel.selectItem(position)
        val recyclerView: RecyclerView = requireView().findViewById(R.id.chooseTermOfPurchaseRecyclerView)
        recyclerView.adapter = mortgageAdapter
        // Each new pair from the view model replaces `selectedItem`, both from this initial call
        // and from later clicks.
        chooseTheTermsOfPurchaseViewModel.selected.observe(this) { selected: Pair<Int,Int>? ->
            mortgageAdapter.selectedItem =
                selected

        }
    }
}
