package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.estate.viewmodels.EstateObjectsViewModels

internal object EstateObjectsViewModelsDefinition : Function2<Scope, ParametersHolder, EstateObjectsViewModels> {

    /**
     * The caller must pass the apartment id as the first parameter, a String; everything else
     * comes from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        EstateObjectsViewModels(
            apartmentId = parameters.elementAt(0, String::class),
            cashMemory = scope.get(),
            settlementRepository = scope.get()
        )
}
