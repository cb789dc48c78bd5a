package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.estate.viewmodels.EstateObjectsViewModels

internal object EstateObjectsViewModelsDefinition : Function2<Scope, ParametersHolder, EstateObjectsViewModels> {

    /**
     * The caller must pass the area unit text as the first parameter, a String; everything else
     * comes from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        EstateObjectsViewModels(
            areaUnit = parameters.elementAt(0, String::class),
            cash = scope.get(),
            settlementRepository = scope.get()
        )
}
