/*
 * Creates a FlatsViewModel by resolving seven dependencies from the Koin scope, covering flat
 * filters, location, filters, login, callbacks, StrapiManager and CashMemory.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.complex.repository.FilterRepository
import ru.zenrara.mobile.flats.repository.FlatFiltersRepository
import ru.zenrara.mobile.flats.viewmodels.FlatsViewModel
import ru.zenrara.mobile.main.repository.CallbackRepository
import ru.zenrara.mobile.main.repository.LocationRepository
import ru.zenrara.mobile.main.repository.LoginRepository
import ru.zenrara.mobile.main.utils.CashMemory
import ru.zenrara.mobile.main.utils.StrapiManager

/**
 * Argument order must match the FlatsViewModel constructor, and each get<T>() resolves by type, so
 * a missing definition for any of the seven types makes creation fail; parameters are ignored.
 */
val FlatsViewModelDefinition: Scope.(ParametersHolder) -> FlatsViewModel = { params ->
    FlatsViewModel(
        get<FlatFiltersRepository>(),
        get<LocationRepository>(),
        get<FilterRepository>(),
        get<LoginRepository>(),
        get<CallbackRepository>(),
        get<StrapiManager>(),
        get<CashMemory>()
    )
}
