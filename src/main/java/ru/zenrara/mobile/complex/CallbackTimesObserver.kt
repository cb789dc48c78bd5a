/*
 * Copies each emitted list of callback times into a static field of the card activity, replacing
 * the previous list rather than merging it.
 */
package ru.zenrara.mobile.complex

import androidx.lifecycle.Observer
import ru.zenrara.mobile.main.dialogs.model.CallbackTime

internal object CallbackTimesObserver : Observer<List<CallbackTime>> {

    override fun onChanged(callbackTimeList: List<CallbackTime>) {
        ComplexCardActivity.callbackTimes = callbackTimeList as ArrayList<CallbackTime>
    }
}
