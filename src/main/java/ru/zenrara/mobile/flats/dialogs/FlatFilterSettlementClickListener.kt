/*
 * Opens the settlement-date picker from the filter's settlement row. The picker starts from the
 * current selection and the filter's settlement list. A pick sets flagSettlement, clears ready and
 * the quick-choice radio group, and stores a copy of the chosen settlement. The row text is then
 * refreshed and the search runs again.
 */
package ru.zenrara.mobile.flats.dialogs

import android.os.Bundle
import android.view.View
import ru.zenrara.mobile.main.filter.dialogs.ChooseTheDateOfSettlementDialogFragment
import ru.zenrara.mobile.main.utils.PikAnalytics

internal class FlatFilterSettlementClickListener(
        private val fragment: FlatFilterDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        PikAnalytics.sendMetrica(
                "FilterSelectionSettlementOpened_66",
                "Фильтр подбора - Заселение"
        )
        fragment.activity?.supportFragmentManager?.let {
            val dialog = ChooseTheDateOfSettlementDialogFragment {
                // flagSettlement is set to true just before the label is drawn, so the third
                // argument passed to setupTextForSettlementTextView here is always false.
                fragment.flagSettlement = true
                fragment.currentFilter.ready = false
                // A copy is stored so that currentFilter holds its own instance rather than the
                // object the dialog handed back.
                fragment.currentFilter.selectedSettlement = it.copy()
                fragment.settlementCheckersRadioGroup.clearCheck()
                val settlementTextView = fragment.binding.settlementTextView
                fragment.setupTextForSettlementTextView(
                        settlementTextView,
                        fragment.currentFilter,
                        !fragment.flagSettlement)
                fragment.clickSearch(fragment.currentFilter)
            }
            val bundle = Bundle()
            bundle.putParcelable("SETTLEMENT_POSITION",
                    fragment.currentFilter.selectedSettlement)
            bundle.putParcelableArrayList("SETTLEMENT_LIST",
                    fragment.currentFilter.settlements)
            dialog.arguments = bundle
            dialog.show(it, "SETTLEMENT_DIALOG")
        }
    }
}
