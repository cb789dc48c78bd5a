/*
 * Supplies, each time it is invoked, the ViewModelStore of the activity that hosts the given
 * fragment.
 */
package ru.zenrara.mobile.flats.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FlatFilterDialogFragmentActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is detached when invoked.
        val viewModelStoreOwner = fragment.requireActivity()
        return viewModelStoreOwner.viewModelStore
    }
}
