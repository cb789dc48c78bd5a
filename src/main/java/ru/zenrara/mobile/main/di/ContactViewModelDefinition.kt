/*
 * Builds a ContactViewModel for Koin from its scope.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.main.contact_us.viewmodels.ContactViewModel

/**
 * All three arguments are resolved by declared type; passed parameters go unused.
 */
val ContactViewModelDefinition: (scope: Scope, parametersHolder: ParametersHolder) -> ContactViewModel = { scope, _ ->
    ContactViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
