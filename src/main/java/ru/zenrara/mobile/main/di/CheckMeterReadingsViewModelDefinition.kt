/*
 * Koin factory for CheckMeterReadingsViewModel that resolves cash, session and the settlement
 * repository from the scope by their parameter types, so each needs a matching definition there.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.settlement.viewmodels.CheckMeterReadingsViewModel

internal object CheckMeterReadingsViewModelDefinition : Function2<Scope, ParametersHolder, CheckMeterReadingsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CheckMeterReadingsViewModel(
        cash = scope.get(),
        session = scope.get(),
        settlementRepository = scope.get()
    )
}
