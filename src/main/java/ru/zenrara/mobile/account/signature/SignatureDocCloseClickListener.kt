/*
 * Dismisses the document dialog when the view is clicked. The clicked view argument is ignored.
 */
package ru.zenrara.mobile.account.signature

import android.view.View

class SignatureDocCloseClickListener(private val dialog: SignatureDialogs.SignatureDocDialog)
    : View.OnClickListener{

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
