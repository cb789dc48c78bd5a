/*
 * Koin definition that builds an IssuanceOfSignatureViewModel around the SettlementRepository
 * resolved from the current scope.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.account.settlement.viewmodels.IssuanceOfSignatureViewModel

/**
 * Parameters passed by the caller are not used.
 */
val IssuanceOfSignatureViewModelDefinition: Scope.(ParametersHolder) -> IssuanceOfSignatureViewModel = { params ->
    IssuanceOfSignatureViewModel(
        get<SettlementRepository>()
    )
}
