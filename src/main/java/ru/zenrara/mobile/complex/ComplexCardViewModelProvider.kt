/*
 * Supplies the ComplexCardViewModel through Koin for the given ViewModelStoreOwner, typed as a
 * function returning ViewModel so callers see only the base type.
 */
package ru.zenrara.mobile.complex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.zenrara.mobile.complex.viewmodels.ComplexCardViewModel

internal class ComplexCardViewModelProvider(private val owner: ViewModelStoreOwner,
                                            private val qualifier: Qualifier?,
                                            private val parameters: ParametersDefinition?) : () -> ViewModel {

    /**
     * The lookup goes through the owner's ViewModelStore, so repeated calls for the same owner
     * return the stored instance rather than a new one.
     */
    override fun invoke() = owner.getViewModel<ComplexCardViewModel>(qualifier, ComplexCardViewModel::class, parameters)
}
