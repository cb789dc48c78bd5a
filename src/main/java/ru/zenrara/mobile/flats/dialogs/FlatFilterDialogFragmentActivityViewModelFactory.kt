/*
 * Supplies, each time it is invoked, the default ViewModel factory of the activity that hosts the
 * given fragment.
 */
package ru.zenrara.mobile.flats.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FlatFilterDialogFragmentActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity at the moment of the call.
        val viewModelStoreOwner = fragment.requireActivity()
        return viewModelStoreOwner.defaultViewModelProviderFactory
    }
}
