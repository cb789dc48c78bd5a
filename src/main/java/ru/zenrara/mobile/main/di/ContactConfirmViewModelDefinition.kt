/*
 * Builds a ContactConfirmViewModel for Koin from its scope.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.main.contact_us.viewmodels.ContactConfirmViewModel

/**
 * Passed parameters are ignored; the one argument is resolved by type.
 */
val ContactConfirmViewModelDefinition: (scope: Scope, parametersHolder: ParametersHolder) -> ContactConfirmViewModel = { scope, _ ->
    ContactConfirmViewModel(
        scope.get()
    )
}
