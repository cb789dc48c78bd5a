/*
 * Koin factory for WriteMeterReadingsViewModel that is built only from two injection parameters
 * and takes nothing from the scope.
 */
package ru.zenrara.mobile.main.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.settlement.viewmodels.WriteMeterReadingsViewModel

/**
 * Only List::class is given for index 1, so the attachments' element types go unchecked at
 * runtime, and callers must supply the right ones.
 */
@Suppress("UNCHECKED_CAST")
internal object WriteMeterReadingsViewModelDefinition : Function2<Scope, ParametersHolder, WriteMeterReadingsViewModel> {
    /**
     * The parameter order is fixed: SavedStateHandle first, then the initial attachment paths.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = WriteMeterReadingsViewModel(
        state = parameters.elementAt(0, SavedStateHandle::class),
        attachments = parameters.elementAt(1, List::class)
    )
}
