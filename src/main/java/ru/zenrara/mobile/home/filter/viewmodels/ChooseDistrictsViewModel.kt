/*
 * Holds the state of a district picker: all districts, with their metro data, and the selected
 * subset. Each setter replaces its list's contents in place, without swapping the list object.
 */
package ru.zenrara.mobile.home.filter.viewmodels

import androidx.lifecycle.ViewModel
import ru.zenrara.mobile.components.adapters.base_data.BaseDataWithMetro

class ChooseDistrictsViewModel : ViewModel() {
    val objectsList = ArrayList<BaseDataWithMetro>()
    val selectedObjectsList = ArrayList<BaseDataWithMetro>()

    fun setObjects(list: ArrayList<BaseDataWithMetro>) {
        objectsList.clear()
        objectsList.addAll(list)
    }

    /**
     * A null argument leaves no districts selected.
     */
    fun setSelectedObjects(selectedList: ArrayList<BaseDataWithMetro>?) {
        selectedObjectsList.clear()
        selectedList?.let(selectedObjectsList::addAll)
    }
}
