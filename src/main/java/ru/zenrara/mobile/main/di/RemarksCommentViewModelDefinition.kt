/*
 * Creates a RemarksCommentViewModel from a SettlementRepository resolved in the scope and a
 * SavedStateHandle passed by the caller.
 */
package ru.zenrara.mobile.main.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.account.settlement.viewmodels.RemarksCommentViewModel

/**
 * The SavedStateHandle must be the parameter at index 0; elementAt fails if it is missing or of
 * another type.
 */
val RemarksCommentViewModelDefinition: Scope.(ParametersHolder) -> RemarksCommentViewModel = { params ->
    // The handle is read before the repository is resolved
    val savedStateHandle: SavedStateHandle = params.elementAt(0, SavedStateHandle::class)
    RemarksCommentViewModel(
        get<SettlementRepository>(),
        savedStateHandle
    )
}
