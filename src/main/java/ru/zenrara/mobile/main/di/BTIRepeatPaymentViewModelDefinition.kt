/*
 * Koin factory that builds a BTIRepeatPaymentViewModel from the scope's settlement repository; any
 * parameters passed at injection are ignored.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.settlement.viewmodels.BTIRepeatPaymentViewModel

internal object BTIRepeatPaymentViewModelDefinition : Function2<Scope, ParametersHolder, BTIRepeatPaymentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BTIRepeatPaymentViewModel(
        settlementRepository = scope.get()
    )
}
