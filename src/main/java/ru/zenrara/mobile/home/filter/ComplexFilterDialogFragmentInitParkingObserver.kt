/*
 * Pushes every observed position into the parking adapter's changeSelect so the checked radio
 * button follows the stored value.
 */
package ru.zenrara.mobile.home.filter

import androidx.lifecycle.Observer
import ru.zenrara.mobile.components.adapters.UniversalRadioButtonAdapter

class ComplexFilterDialogFragmentInitParkingObserver(private val parkingAdapter: UniversalRadioButtonAdapter<*>): Observer<Int> {
    override fun onChanged(needPosition: Int) {
        parkingAdapter.changeSelect(needPosition)
    }
}
