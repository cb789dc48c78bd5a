/*
 * Koin factory for ApproveDocumentsViewModel that combines one injection parameter with three
 * dependencies resolved from the scope.
 */
package ru.zenrara.mobile.main.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.settlement.viewmodels.ApproveDocumentsViewModel

internal object ApproveDocumentsViewModelDefinition : Function2<Scope, ParametersHolder, ApproveDocumentsViewModel> {
    /**
     * Callers must pass the SavedStateHandle as the first injection parameter; every other
     * argument comes from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ApproveDocumentsViewModel(
        savedStateHandle = parameters.elementAt(0, SavedStateHandle::class),
        remarksRepository = scope.get(),
        settlementRepository = scope.get(),
        session = scope.get()
    )
}
