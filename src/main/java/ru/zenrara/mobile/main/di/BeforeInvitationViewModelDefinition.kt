/*
 * Koin factory that builds a BeforeInvitationViewModel from the scope's settlement repository; any
 * parameters passed at injection are ignored.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.settlement.viewmodels.BeforeInvitationViewModel

internal object BeforeInvitationViewModelDefinition : Function2<Scope, ParametersHolder, BeforeInvitationViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BeforeInvitationViewModel(
        settlementRepository = scope.get()
    )
}
