/*
 * Shows a bottom sheet that lists settlements passed in the fragment arguments and reports the
 * tapped one through the settlementClick callback before closing. onCreate copies the arguments
 * into fields, and onViewCreated relies on them being filled first. The preselected settlement
 * goes into the view model, and the view model's selectedPikSettlement is observed to set which
 * key the adapter marks as selected.
 */
package ru.zenrara.mobile.main.filter.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ru.zenrara.mobile.components.adapters.SettlementAdapter
import ru.zenrara.mobile.databinding.FragmentChooseOneSelectBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.filter.viewmodels.ChooseTheSettlementDateViewModel
import ru.zenrara.mobile.retrofit.models.PikSettlement

class ChooseTheDateOfSettlementDialogFragment(private val settlementClick: (PikSettlement) -> Unit) :
    BaseBottomSheetFragmentPik(true) {
    /**
     * No-argument constructor for when the fragment is recreated without a callback; a tap then
     * only closes the sheet.
     */
    constructor() : this({})

    private lateinit var chooseTheSettlementDateViewModel: ChooseTheSettlementDateViewModel
    private val settlementArrayList = ArrayList<PikSettlement>()
    private lateinit var settlementAdapter: SettlementAdapter
    private var positionKey: PikSettlement? = null
    private lateinit var binding: FragmentChooseOneSelectBinding
    /**
     * True only when TYPE_ID is exactly "4"; a missing TYPE_ID falls back to "1,2" and leaves it
     * false.
     */
    private var isCommercial = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chooseTheSettlementDateViewModel =
            ViewModelProvider(this).get(ChooseTheSettlementDateViewModel::class.java)
        // Without arguments the list stays empty and nothing is preselected.
        arguments?.let { bundle ->
            if (bundle.getString("TYPE_ID", "1,2") == "4")
                isCommercial = true
            positionKey = bundle.getParcelable<PikSettlement>("SETTLEMENT_POSITION")?.copy()
            val list = bundle.getParcelableArrayList<PikSettlement>("SETTLEMENT_LIST")
            list?.let {
                settlementArrayList.addAll(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseOneSelectBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only commercial mode replaces the title; otherwise the layout's own title text stays.
        if (isCommercial)
            binding.titleTextView.text = "Передача"

        binding.backImageView.setOnClickListener {
            dismiss()
        }

        // The callback runs before dismiss, so the caller receives the choice while the sheet is
        // still open.
        settlementAdapter = SettlementAdapter {
            settlementClick(it)
            dismiss()
        }
        settlementAdapter.setList(settlementArrayList)

        // Must run after the adapter exists, because the observer below writes into
        // settlementAdapter.
        chooseTheSettlementDateViewModel.selectItem(positionKey)
        binding.chooseRecyclerView.adapter = settlementAdapter

        chooseTheSettlementDateViewModel.selectedPikSettlement.observe(this) {
            // A null settlement or a null key leaves the adapter's previous selection unchanged.
            it?.key?.let { key -> settlementAdapter.selectedPikSettlementKey = key.ifEmpty { "" } }
        }
    }
}
