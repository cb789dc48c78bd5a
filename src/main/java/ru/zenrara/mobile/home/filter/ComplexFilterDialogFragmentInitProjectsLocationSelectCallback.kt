/*
 * Receives the district list picked in the chooser, possibly null, and hands it unchanged to the
 * view model's selectDistricts.
 */
package ru.zenrara.mobile.home.filter

import ru.zenrara.mobile.components.adapters.base_data.BaseDataWithMetro

class ComplexFilterDialogFragmentInitProjectsLocationSelectCallback(val listener: ComplexFilterDialogFragmentInitProjectsLocationClickListener):
    (List<BaseDataWithMetro>?) -> Unit {
    override fun invoke(listBaseData: List<BaseDataWithMetro>?) {
        listener.fragment.complexFilterViewModel.selectDistricts(listBaseData)
    }
}
