/*
 * Holds the bulk list and the current selection for a bulk picker. init fills both, and selectItem
 * then replaces the selection as a whole.
 */
package ru.zenrara.mobile.flats.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.zenrara.mobile.entities.bulks.Bulk

class ChooseTheBulksViewModel : ViewModel() {
    private val _bulksList = MutableLiveData<List<Bulk>>(emptyList())
    val bulksList = _bulksList as LiveData<List<Bulk>>

    private val _selectedBulks = MutableLiveData<List<Bulk>>(emptyList())
    val selectedBulks = _selectedBulks as LiveData<List<Bulk>>

    fun selectItem(itemNumber: List<Bulk>) {
        _selectedBulks.value = itemNumber
    }

    fun init(bulksList: ArrayList<Bulk>?, selectedBulks: ArrayList<Bulk>?) {
        // An entry with id "-1" always comes first, so a null bulksList leaves only that entry.
        val listBulks = arrayListOf(Bulk("-1", "Все корпуса", ""))
        bulksList?.let {
            listBulks.addAll(it)
        }
        _bulksList.value = ArrayList(listBulks)
        _selectedBulks.value = ArrayList(selectedBulks ?: emptyList())
    }
}
