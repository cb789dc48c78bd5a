/*
 * On click, opens ChatActivity from the EDS dialog. It passes the user's phone, full name and
 * initial from HomeActivity's static fields, some fixed extras, and the SignatureActivity class as
 * INTENTSENDER.
 */
package ru.zenrara.mobile.account.signature

import android.content.Intent
import android.view.View
import ru.zenrara.mobile.R
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.home.HomeActivity

class SignatureEdsChatClickListener(private val dialog: SignatureDialogs.SignatureEdsDialog)
    : View.OnClickListener{

    override fun onClick(v: View?) {
        val it = Intent(dialog.ctx, ChatActivity::class.java)
        it.putExtra("last_loc", 0)
        it.putExtra("uphone", HomeActivity.userphone)
        it.putExtra("uname", HomeActivity.userfio)
        it.putExtra("uinitial", HomeActivity.userinitial)
        it.putExtra("page", "0")
        it.putExtra("signature", 1)
        // The Class object is stored as a Serializable extra. ctx must be a SignatureActivity, or
        // the cast throws.
        it.putExtra("INTENTSENDER",(dialog.ctx as SignatureActivity).javaClass)
        // Only the window animation changes before the chat starts. The dialog itself is not
        // dismissed.
        dialog.window?.setWindowAnimations(R.style.DialogRestore)
        dialog.ctx.startActivity(it)
    }
}
