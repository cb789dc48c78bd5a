/*
 * Opens the same settlement picker for the commercialBuildingFinishingInclude row and also passes
 * typeIds in the bundle. After a pick it sets flagSettlement from the key, stores a copy of the
 * settlement and offers the filter to flatsViewModel's cache. It then writes the label into the
 * include's description view and searches.
 */
package ru.zenrara.mobile.flats.dialogs

import android.os.Bundle
import android.view.View
import ru.zenrara.mobile.main.filter.dialogs.ChooseTheDateOfSettlementDialogFragment

internal class FlatFilterSettlementDateClickListener(
        private val fragment: FlatFilterDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.supportFragmentManager?.let {
            val dialog = ChooseTheDateOfSettlementDialogFragment {
                // flagSettlement follows whether the picked key is non-empty. Its negation becomes
                // the third argument to setupTextForSettlementTextView.
                fragment.flagSettlement = it.key.isNotEmpty()
                fragment.currentFilter.selectedSettlement = it.copy()
                // The cache call runs after the new settlement is stored, so the cached filter
                // already contains it.
                fragment.flatsViewModel.saveFilterToCacheIfNeed(fragment.currentFilter)
                val settlementTextView = fragment.binding.commercialBuildingFinishingInclude.descriptionTextView
                fragment.setupTextForSettlementTextView(
                        settlementTextView,
                        fragment.currentFilter,
                        !fragment.flagSettlement)
                fragment.clickSearch(fragment.currentFilter)
            }
            val bundle = Bundle()
            bundle.putString("TYPE_ID", fragment.typeIds)
            bundle.putParcelable("SETTLEMENT_POSITION",
                    fragment.currentFilter.selectedSettlement)
            bundle.putParcelableArrayList("SETTLEMENT_LIST",
                    fragment.currentFilter.settlements)
            dialog.arguments = bundle
            dialog.show(it, "SETTLEMENT_DIALOG")
        }
    }
}
