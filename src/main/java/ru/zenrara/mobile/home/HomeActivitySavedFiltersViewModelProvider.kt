/*
 * Supplies the SavedFiltersViewModel through Koin on demand. Each invoke asks the stored owner for
 * it, forwarding the optional qualifier and parameter definition. Because the declared return type
 * is plain ViewModel, callers cast it back to SavedFiltersViewModel.
 */
package ru.zenrara.mobile.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.zenrara.mobile.home.viewmodels.SavedFiltersViewModel

class HomeActivitySavedFiltersViewModelProvider(private val owner: ViewModelStoreOwner,
                                                private val qualifier: Qualifier?,
                                                private val function: ParametersDefinition?) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return owner.getViewModel(qualifier, SavedFiltersViewModel::class, function)
    }
}
