/*
 * Koin factory that builds an InvitationViewModel from the scope's settlement repository;
 * parameters passed at injection are not used.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.settlement.viewmodels.InvitationViewModel

internal object InvitationViewModelDefinition : Function2<Scope, ParametersHolder, InvitationViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = InvitationViewModel(
        settlementRepository = scope.get()
    )
}
