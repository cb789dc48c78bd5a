/*
 * Koin definition that creates a BigMapFromComplexCardViewModel with the LocationRepository found
 * in the calling scope.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.home.map.BigMapFromComplexCardViewModel
import ru.zenrara.mobile.main.repository.LocationRepository

/**
 * The params argument is never read, so any parameters passed are ignored.
 */
val BigMapFromComplexCardViewModelDefinition: Scope.(ParametersHolder) -> BigMapFromComplexCardViewModel = { params ->
    BigMapFromComplexCardViewModel(
        get<LocationRepository>()
    )
}
