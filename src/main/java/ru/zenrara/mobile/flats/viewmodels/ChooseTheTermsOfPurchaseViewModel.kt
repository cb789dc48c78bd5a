/*
 * Keeps one selected pair of ints, starting at (-1, -1); selectItem overwrites it, and a null
 * argument makes the observed value null.
 */
package ru.zenrara.mobile.flats.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.Pair

class ChooseTheTermsOfPurchaseViewModel:ViewModel() {
    private val _selected = MutableLiveData<Pair<Int, Int>>(Pair(-1,-1))
    val selected = _selected as LiveData<Pair<Int, Int>>

    fun selectItem(itemNumber: Pair<Int, Int>?) {
        _selected.value = itemNumber
    }
}
