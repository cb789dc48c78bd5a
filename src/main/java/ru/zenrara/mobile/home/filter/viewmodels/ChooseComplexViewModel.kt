/*
 * Holds the state of a complex picker: every object on offer and the ones currently selected. Each
 * setter replaces its list in place, so references to the lists stay valid.
 */
package ru.zenrara.mobile.home.filter.viewmodels

import androidx.lifecycle.ViewModel
import ru.zenrara.mobile.components.adapters.base_data.BaseData

class ChooseComplexViewModel : ViewModel() {
    val objectsList = ArrayList<BaseData>()
    val selectedObjectsList = ArrayList<BaseData>()

    fun setObjects(list: ArrayList<BaseData>) {
        objectsList.clear()
        objectsList.addAll(list)
    }

    /**
     * A null argument simply leaves the selection empty.
     */
    fun setSelectedObjects(selectedList: ArrayList<BaseData>?) {
        selectedObjectsList.clear()
        selectedList?.let(selectedObjectsList::addAll)
    }
}
