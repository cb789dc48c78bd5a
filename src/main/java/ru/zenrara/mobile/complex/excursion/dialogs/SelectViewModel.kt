/*
 * Holds the dialog's options as LiveData and wraps each string in UniversalData.OnlyData so the
 * universal adapter can display it.
 */
package ru.zenrara.mobile.complex.excursion.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.zenrara.mobile.components.adapters.universal.UniversalData

class SelectViewModel: ViewModel() {

    private val _dataList = MutableLiveData<List<UniversalData.OnlyData<String>>>()
    val dataList: LiveData<List<UniversalData.OnlyData<String>>>
        get() = _dataList

    /**
     * Keeps the input order, and an empty list publishes an empty list. Setting value must happen
     * on the main thread.
     */
    fun setData(list: java.util.ArrayList<String>) {
        val newList = mutableListOf<UniversalData.OnlyData<String>>()
        list.forEach {
            newList.add(UniversalData.OnlyData(it))
        }
        _dataList.value = newList
    }

}
