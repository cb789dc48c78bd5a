/*
 * Builds SettlementNotCompletedViewModel instances through the saved-state factory, so each one
 * gets the SavedStateHandle supplied by the framework along with the API client, CashMemory and
 * AccountSettings captured at construction.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.utils.CashMemory
import ru.zenrara.mobile.retrofit.PikRequests

class SettlementNotCompletedViewModelFactory(
    private val api: PikRequests,
    private val cashMemory: CashMemory,
    private val session: AccountSettings,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The key and modelClass arguments are not consulted, so every request yields a
        // SettlementNotCompletedViewModel cast to the requested type.
        return SettlementNotCompletedViewModel(handle, api, cashMemory, session) as T
    }
}
