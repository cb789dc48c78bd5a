/*
 * Holds the settlement picked on the date-selection screen as observable LiveData that screens
 * watch through selectedPikSettlement.
 */
package ru.zenrara.mobile.main.filter.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.zenrara.mobile.retrofit.models.PikSettlement

class ChooseTheSettlementDateViewModel : ViewModel() {

    private val _selectedPikSettlement = MutableLiveData<PikSettlement>()
    val selectedPikSettlement: LiveData<PikSettlement> = _selectedPikSettlement

    /**
     * Null clears the selection; setValue must be called on the main thread.
     */
    fun selectItem(itemKey: PikSettlement?) {
        _selectedPikSettlement.value = itemKey
    }
}
