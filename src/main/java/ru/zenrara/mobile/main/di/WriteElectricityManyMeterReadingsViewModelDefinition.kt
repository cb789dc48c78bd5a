/*
 * Creates a WriteElectricityManyMeterReadingsViewModel purely from five caller-supplied
 * parameters, resolving nothing from the scope.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.settlement.viewmodels.WriteElectricityManyMeterReadingsViewModel

/**
 * Values at indexes 0 through 4 go to the constructor in that order, with types taken from the
 * constructor, so the caller must pass all five in matching order.
 */
val WriteElectricityManyMeterReadingsViewModelDefinition: Scope.(ParametersHolder) -> WriteElectricityManyMeterReadingsViewModel = { params ->
    WriteElectricityManyMeterReadingsViewModel(
        params.get(0),
        params.get(1),
        params.get(2),
        params.get(3),
        params.get(4)
    )
}
