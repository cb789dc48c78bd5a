/*
 * Dismisses the EDS dialog when the view is clicked. The clicked view argument is ignored.
 */
package ru.zenrara.mobile.account.signature

import android.view.View

class SignatureEdsCloseClickListener(private val dialog: SignatureDialogs.SignatureEdsDialog)
    : View.OnClickListener {


    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
