/*
 * Handles a click by calling the SMS dialog's closeKeyboard first and then dismissing that dialog.
 */
package ru.zenrara.mobile.account.signature

import android.view.View

class SignatureConfirmSmsCloseClickListener(private val dialog: SignatureDialogs.SignatureConfirmSMS)
    : View.OnClickListener{

    override fun onClick(v: View?) {
        dialog.closeKeyboard()
        dialog.dismiss()
    }
}
