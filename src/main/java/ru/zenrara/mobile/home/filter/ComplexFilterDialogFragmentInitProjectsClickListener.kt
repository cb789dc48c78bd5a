/*
 * Opens the complex chooser as a child dialog, passing the full complexBaseDataList plus any
 * current selection in its arguments. The user's choice returns through the projects select
 * callback into selectProjects.
 */
package ru.zenrara.mobile.home.filter

import android.os.Bundle
import android.view.View
import ru.zenrara.mobile.components.adapters.base_data.BaseData

class ComplexFilterDialogFragmentInitProjectsClickListener(val fragment: ComplexFilterDialogFragment): View.OnClickListener {
    override fun onClick(v: View) {
        val newFragment = ChooseComplexDialogFragment(ComplexFilterDialogFragmentInitProjectsSelectCallback(this))
        val bundle = Bundle()

        bundle.putParcelableArrayList("PROJECTS_LIST", fragment.complexFilterViewModel.complexBaseDataList)
        fragment.complexFilterViewModel.selectedProjects.value?.let {
            // The cast requires the stored selection to actually be an ArrayList; another List
            // implementation throws ClassCastException here.
            bundle.putParcelableArrayList("SELECTED_PROJECTS", it as ArrayList<BaseData>)
        }

        newFragment.arguments = bundle
        newFragment.show(fragment.childFragmentManager, "SELECT_PROJECTS_TAG")
    }
}
