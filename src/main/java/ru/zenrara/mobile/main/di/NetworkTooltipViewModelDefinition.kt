/*
 * Creates a NetworkTooltipViewModel through its no-argument constructor whenever Koin calls this
 * definition.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.components.viewmodels.NetworkTooltipViewModel

/**
 * The params are unused.
 */
val NetworkTooltipViewModelDefinition: Scope.(ParametersHolder) -> NetworkTooltipViewModel = { params ->
    NetworkTooltipViewModel()
}
