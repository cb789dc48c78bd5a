/*
 * Builds LocationOfTheCountersViewModel instances for ViewModelProvider, supplying them with
 * AccountSettings created from the given activity and the shared meter-name map.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.zenrara.mobile.account.settlement.utils.MeterType
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.PikActivity

class LocationOfTheCountersViewModelFactory(
    private val activity: PikActivity,
    private val meterNames: Map<MeterType, String>,
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and returns a new ViewModel with a fresh AccountSettings on every call.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LocationOfTheCountersViewModel(
            AccountSettings(activity),
            meterNames
        ) as T
    }
}
