/*
 * Koin factory that builds a NavigationViewModel from the scope's settlement repository;
 * parameters passed at injection are not used.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.settlement.viewmodels.NavigationViewModel

internal object NavigationViewModelDefinition : Function2<Scope, ParametersHolder, NavigationViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = NavigationViewModel(
        settlementRepository = scope.get()
    )
}
