/*
 * Forwards each new Int position from the observed source to the adapter's changeSelect, keeping
 * the additional-options radio selection in sync.
 */
package ru.zenrara.mobile.home.filter

import androidx.lifecycle.Observer
import ru.zenrara.mobile.components.adapters.UniversalRadioButtonAdapter

class ComplexFilterDialogFragmentInitAdditionallyObserver(private val additionallyAdapter: UniversalRadioButtonAdapter<*>): Observer<Int> {
    override fun onChanged(needPosition: Int) {
        additionallyAdapter.changeSelect(needPosition)
    }
}
