/*
 * On dismissal, removes the document dialog from SignatureActivity's socketListeners. ctx must be
 * a SignatureActivity, or the cast throws ClassCastException.
 */
package ru.zenrara.mobile.account.signature

import android.content.DialogInterface

class SignatureDocDismissListener(private val dialog: SignatureDialogs.SignatureDocDialog)
    : DialogInterface.OnDismissListener {


    override fun onDismiss(dialog: DialogInterface?) {
        (this.dialog.ctx as SignatureActivity).socketListeners.remove(this.dialog)
    }
}
