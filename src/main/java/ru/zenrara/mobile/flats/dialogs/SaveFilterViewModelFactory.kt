/*
 * Supplies SaveFlatFilterViewModel to a lazy delegate. When invoked, Koin's getViewModel resolves
 * it in the given ViewModelStoreOwner, using the optional qualifier and parameters. Repeated calls
 * for the same owner therefore get the instance already stored there.
 */
package ru.zenrara.mobile.flats.dialogs

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import ru.zenrara.mobile.flats.viewmodels.SaveFlatFilterViewModel

/** Получает SaveFlatFilterViewModel для владельца через Koin. */
class SaveFilterViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> SaveFlatFilterViewModel {
    override fun invoke(): SaveFlatFilterViewModel =
        owner.getViewModel(qualifier, SaveFlatFilterViewModel::class, parameters)
}
