/*
 * On click, opens the system share chooser with the document dialog's currentUrl as plain text.
 * ctx must be an Activity for IntentBuilder.from.
 */
package ru.zenrara.mobile.account.signature

import android.app.Activity
import android.view.View
import androidx.core.app.ShareCompat

class SignatureDocShareClickListener(private val dialog: SignatureDialogs.SignatureDocDialog)
    : View.OnClickListener {


    override fun onClick(v: View?) {
        ShareCompat.IntentBuilder.from(dialog.ctx as Activity)
                .setType("text/plain")
                .setChooserTitle("Выберите приложение")
                .setText(dialog.currentUrl)
                .startChooser()
    }
}
