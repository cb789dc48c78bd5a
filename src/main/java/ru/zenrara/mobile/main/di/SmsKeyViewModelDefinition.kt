/*
 * Builds an SmsKeyViewModel for Koin from its scope.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.complex.excursion.SmsKeyViewModel

/**
 * Both arguments are resolved by declared type; passed parameters are ignored.
 */
val SmsKeyViewModelDefinition: (scope: Scope, parametersHolder: ParametersHolder) -> SmsKeyViewModel = { scope, _ ->
    SmsKeyViewModel(
        scope.get(),
        scope.get()
    )
}
