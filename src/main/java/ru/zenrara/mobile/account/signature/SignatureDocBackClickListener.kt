/*
 * On click, calls the document dialog's onBackPressed, so this button acts like the system Back
 * key.
 */
package ru.zenrara.mobile.account.signature

import android.view.View

class SignatureDocBackClickListener(private val dialog: SignatureDialogs.SignatureDocDialog)
    : View.OnClickListener{


    override fun onClick(v: View?) {
        dialog.onBackPressed()
    }
}
