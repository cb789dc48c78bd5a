/*
 * Keeps the features the user picked in LiveData, starting from an empty list; selectItem swaps in
 * the given list whole, with no merging or deduplication.
 */
package ru.zenrara.mobile.flats.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.zenrara.mobile.retrofit.models.FeatureFlat

class ChooseTheFeaturesViewModel : ViewModel() {
    private val _selectedFeatureFlatList = MutableLiveData<List<FeatureFlat>>(emptyList())
    val selectedFeatureFlatList = _selectedFeatureFlatList as LiveData<List<FeatureFlat>>

    fun selectItem(itemNumber: List<FeatureFlat>) {
        _selectedFeatureFlatList.value = itemNumber
    }

}
