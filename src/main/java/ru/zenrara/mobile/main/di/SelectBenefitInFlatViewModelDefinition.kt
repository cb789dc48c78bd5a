/*
 * Koin definition creating a SelectBenefitInFlatViewModel around the PikRequests instance from the
 * current scope.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.flat_card.viewmodels.SelectBenefitInFlatViewModel
import ru.zenrara.mobile.retrofit.PikRequests

/**
 * Any parameters passed are ignored.
 */
val SelectBenefitInFlatViewModelDefinition: Scope.(ParametersHolder) -> SelectBenefitInFlatViewModel = { params ->
    SelectBenefitInFlatViewModel(
        get<PikRequests>()
    )
}
