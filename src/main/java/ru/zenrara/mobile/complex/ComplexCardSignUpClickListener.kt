/*
 * Opens the excursion sign-up dialog fragment over ComplexCardActivity when clicked, then logs the
 * showroom sign-up analytics event.
 */
package ru.zenrara.mobile.complex

import android.view.View
import ru.zenrara.mobile.complex.excursion.SignUpForExcursionFragment
import ru.zenrara.mobile.main.utils.EventAnalytics
import ru.zenrara.mobile.main.utils.PikAnalytics

internal class ComplexCardSignUpClickListener(private val activity: ComplexCardActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.supportFragmentManager
                .beginTransaction()
                .add(SignUpForExcursionFragment(), "SIGN_UP_DIALOG_FRAGMENT")
                .commit()
        // commit only schedules the transaction, so the event is sent before the fragment actually
        // appears.
        PikAnalytics.sendEvent(EventAnalytics.SIGNUP_SHOWROOM)
    }
}
