/*
 * Backs a time-to-metro picker. It has a fixed option list, starting with an "irrelevant" entry
 * whose value is null, then 5 to 30 minutes in steps of 5. Two LiveData fields hold the chosen
 * position and that option's minute value.
 */
package ru.zenrara.mobile.home.filter.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.universal.UniversalData

class ChooseTimeToMetroViewModel : ViewModel() {
    private val _selected = MutableLiveData<Int?>(null)
    val selected: MutableLiveData<Int?> = _selected
    var selectedPosition = MutableLiveData<Int?>(0)

    val timeToMetroList: List<UniversalData<Int>> = listOf(
        UniversalData.DataWithResource(
            R.string.irrelevant,
            null
        ),
        UniversalData.DataWithPluralStrings(R.plurals.minutes_to_metro, 5),
        UniversalData.DataWithPluralStrings(R.plurals.minutes_to_metro, 10),
        UniversalData.DataWithPluralStrings(R.plurals.minutes_to_metro, 15),
        UniversalData.DataWithPluralStrings(R.plurals.minutes_to_metro, 20),
        UniversalData.DataWithPluralStrings(R.plurals.minutes_to_metro, 25),
        UniversalData.DataWithPluralStrings(R.plurals.minutes_to_metro, 30)
    )

    /**
     * The position is set first, then the value at that position is read. For example, 2 gives 10
     * minutes and 0 gives null. A number outside 0..6 throws after the position has already been
     * set.
     */
    fun selectPosition(number: Int) {
        selectedPosition.value = number
        _selected.value = timeToMetroList[selectedPosition.value!!].value
    }

    /**
     * Maps a stored value back to its position. Null matches position 0, and an unlisted value
     * such as 7 also falls back to 0.
     */
    fun initSelectFromValue(value: Int?) {
        selectPosition(
            timeToMetroList.withIndex().find { it.value.value == value }?.index ?: 0
        )
    }
}
