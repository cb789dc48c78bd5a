/*
 * Mirrors each observed position into the registration adapter's changeSelect, keeping its radio
 * buttons aligned with the stored value.
 */
package ru.zenrara.mobile.home.filter

import androidx.lifecycle.Observer
import ru.zenrara.mobile.components.adapters.UniversalRadioButtonAdapter

class ComplexFilterDialogFragmentInitRegistrationObserver(private val registrationAdapter: UniversalRadioButtonAdapter<*>): Observer<Int> {
    override fun onChanged(needPosition: Int) {
        registrationAdapter.changeSelect(needPosition)
    }
}
