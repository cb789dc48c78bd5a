/*
 * Supplies a new InvitationWaitingViewModel each time this definition is invoked, with no
 * dependencies.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.settlement.viewmodels.InvitationWaitingViewModel

/**
 * Parameters passed in are ignored.
 */
val InvitationWaitingViewModelDefinition: Scope.(ParametersHolder) -> InvitationWaitingViewModel = { params ->
    InvitationWaitingViewModel()
}
