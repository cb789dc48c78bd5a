/*
 * Receives the complexes picked in the chooser, possibly null, and passes them straight to
 * selectProjects.
 */
package ru.zenrara.mobile.home.filter

import ru.zenrara.mobile.components.adapters.base_data.BaseData

class ComplexFilterDialogFragmentInitProjectsSelectCallback(val listener: ComplexFilterDialogFragmentInitProjectsClickListener):
    (List<BaseData>?) -> Unit {
    override fun invoke(listBaseData: List<BaseData>?) {
        listener.fragment.complexFilterViewModel.selectProjects(listBaseData)
    }
}
