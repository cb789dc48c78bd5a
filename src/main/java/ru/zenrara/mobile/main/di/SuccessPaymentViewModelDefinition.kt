/*
 * Creates a SuccessPaymentViewModel backed by the SettlementRepository resolved from the scope.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.account.settlement.viewmodels.SuccessPaymentViewModel

/**
 * Parameters supplied by the caller are not used.
 */
val SuccessPaymentViewModelDefinition: Scope.(ParametersHolder) -> SuccessPaymentViewModel = { params ->
    SuccessPaymentViewModel(
        get<SettlementRepository>()
    )
}
