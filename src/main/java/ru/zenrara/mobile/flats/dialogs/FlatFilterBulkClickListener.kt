/*
 * Opens the bulk picker from the flat filter and applies the user's choice back onto the host
 * fragment. The choice is written into currentFilter, the summary label and flagBlock are updated,
 * and the search runs again. The picker receives the current selection and the full list from
 * baseFilter through its arguments bundle.
 */
package ru.zenrara.mobile.flats.dialogs

import android.os.Bundle
import android.view.View
import ru.zenrara.mobile.R
import ru.zenrara.mobile.entities.bulks.Bulk
import ru.zenrara.mobile.main.utils.PikAnalytics

internal class FlatFilterBulkClickListener(
        private val fragment: FlatFilterDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        PikAnalytics.sendMetrica("FilterSelectionBulkOpened_56",
                "Фильтр подбора - Выбор корпуса")
        fragment.activity?.supportFragmentManager?.let {
            val dialog = ChooseBulkDialogFragment {
                fragment.currentFilter.selectedBulk = it as ArrayList<Bulk>
                // An empty choice shows the all-bulks string and clears flagBlock. One pick shows
                // its title, and more show a count, so three picks give "Выбрано 3".
                if (it.isEmpty()) {
                    fragment.binding.selectedBulk.text = fragment.resources.getString(R.string.all_bulks)
                    fragment.flagBlock = false
                } else {
                    fragment.binding.selectedBulk.text = if (it.size == 1) it.first().title else "Выбрано ${it.size}"
                    fragment.flagBlock = true
                }
                fragment.clickSearch(fragment.currentFilter)
            }
            val bundle = Bundle()
            bundle.putParcelableArrayList("BULKS_POSITIONS", fragment.currentFilter.selectedBulk)
            bundle.putParcelableArrayList("BULKS_LIST", fragment.baseFilter.bulksList)
            dialog.arguments = bundle
            dialog.show(it, "SELECT_BULKS_TAG")
        }
    }
}
