/*
 * Runs when the SMS confirmation dialog is dismissed. It clears the activity's focusedView and
 * removes the dialog from the activity's socketListeners.
 */
package ru.zenrara.mobile.account.signature

import android.content.DialogInterface

class SignatureConfirmSmsDismissListener(private val dialog: SignatureDialogs.SignatureConfirmSMS)
    : DialogInterface.OnDismissListener{


    /**
     * The parameter shadows the field, so this.dialog is needed to reach the SMS dialog. ctx must
     * be a SignatureActivity, or each cast throws.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        (this.dialog.ctx as SignatureActivity).focusedView = null
        (this.dialog.ctx as SignatureActivity).socketListeners.remove(this.dialog)
    }
}
