/*
 * Koin factory for PostamatCellViewModel that resolves account settings, the settlement repository
 * and the remarks repository from the scope by their parameter types.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.settlement.viewmodels.PostamatCellViewModel

internal object PostamatCellViewModelDefinition : Function2<Scope, ParametersHolder, PostamatCellViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PostamatCellViewModel(
        accountSettings = scope.get(),
        settlementRepository = scope.get(),
        remarksRepository = scope.get()
    )
}
