/*
 * Builds an ApproveDocumentRemarksViewModel for Koin from a Long passed as the first parameter and
 * the AccountSettings resolved from the scope.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.settlement.viewmodels.ApproveDocumentRemarksViewModel
import ru.zenrara.mobile.main.AccountSettings

/**
 * Callers must pass a Long at index 0, or elementAt fails.
 */
internal val ApproveDocumentRemarksViewModelDefinition: Scope.(ParametersHolder) -> ApproveDocumentRemarksViewModel = { params ->
    ApproveDocumentRemarksViewModel(
        params.elementAt<Long>(0, Long::class),
        get<AccountSettings>()
    )
}
