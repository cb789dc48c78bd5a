/*
 * Koin factory that builds a BTIPaymentProcessViewModel from the settlement repository found in
 * the scope; injection parameters are not read.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.settlement.viewmodels.BTIPaymentProcessViewModel

internal object BTIPaymentProcessViewModelDefinition : Function2<Scope, ParametersHolder, BTIPaymentProcessViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BTIPaymentProcessViewModel(
        settlementRepository = scope.get()
    )
}
