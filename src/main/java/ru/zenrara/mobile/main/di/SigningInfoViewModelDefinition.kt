/*
 * Builds a SigningInfoViewModel with its no-argument constructor.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.settlement.viewmodels.SigningInfoViewModel

/**
 * The params argument is never read.
 */
val SigningInfoViewModelDefinition: Scope.(ParametersHolder) -> SigningInfoViewModel = { params ->
    SigningInfoViewModel()
}
