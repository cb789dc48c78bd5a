/*
 * Opens the district chooser as a child dialog with the full district-with-metro list and any
 * districts already chosen. The result flows back through the location select callback into
 * selectDistricts.
 */
package ru.zenrara.mobile.home.filter

import android.os.Bundle
import android.view.View
import ru.zenrara.mobile.components.adapters.base_data.BaseDataWithMetro

class ComplexFilterDialogFragmentInitProjectsLocationClickListener(val fragment: ComplexFilterDialogFragment): View.OnClickListener {
    override fun onClick(v: View) {
        val newFragment = ChooseDistrictsDialogFragment(ComplexFilterDialogFragmentInitProjectsLocationSelectCallback(this))
        val bundle = Bundle()

        bundle.putParcelableArrayList("DISTRICTS_LIST", fragment.complexFilterViewModel.districtWithMetroColorBaseDataWithMetroList)
        fragment.complexFilterViewModel.selectedDistricts.value?.let {
            // The stored selection must be an ArrayList for this cast to succeed; a null selection
            // simply omits the key.
            bundle.putParcelableArrayList("SELECTED_DISTRICTS", it as ArrayList<BaseDataWithMetro>)
        }

        newFragment.arguments = bundle
        newFragment.show(fragment.childFragmentManager, "SELECT_DISTRICTS_TAG")
    }
}
