/*
 * Builds a RentViewModel from a caller-supplied SavedStateHandle and the PikRequests instance
 * resolved from the scope.
 */
package ru.zenrara.mobile.main.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.estate.viewmodels.RentViewModel
import ru.zenrara.mobile.retrofit.PikRequests

/**
 * The handle is expected at parameter index 0 and comes first in the constructor.
 */
val RentViewModelDefinition: Scope.(ParametersHolder) -> RentViewModel = { params ->
    RentViewModel(
        params.elementAt(0, SavedStateHandle::class),
        get<PikRequests>()
    )
}
