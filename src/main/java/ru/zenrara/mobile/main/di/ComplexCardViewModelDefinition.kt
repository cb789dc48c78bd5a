/*
 * Koin factory that builds a ComplexCardViewModel purely from scope dependencies.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.complex.viewmodels.ComplexCardViewModel

/**
 * The arguments are positional, so each scope.get() takes its type from the constructor slot it
 * fills, and reordering that constructor changes what gets resolved.
 */
internal object ComplexCardViewModelDefinition : Function2<Scope, ParametersHolder, ComplexCardViewModel> {
    // Arguments: PikRequests, LocationRepository, NewsRepository, GenPlanRepository,
    // ProgressRepository, BulkRepository, ContentRepository, CallbackRepository
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ComplexCardViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
