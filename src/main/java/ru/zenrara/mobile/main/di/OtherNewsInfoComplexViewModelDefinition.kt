/*
 * Builds an OtherNewsInfoComplexViewModel using the NewsRepository resolved from the scope.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.complex.newinfo.viewModels.OtherNewsInfoComplexViewModel
import ru.zenrara.mobile.main.repository.NewsRepository

/**
 * Nothing is read from params, so callers need not pass any.
 */
val OtherNewsInfoComplexViewModelDefinition: Scope.(ParametersHolder) -> OtherNewsInfoComplexViewModel = { params ->
    OtherNewsInfoComplexViewModel(
        get<NewsRepository>()
    )
}
