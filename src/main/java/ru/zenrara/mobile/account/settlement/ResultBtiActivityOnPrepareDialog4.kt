package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.view.View

class ResultBtiActivityOnPrepareDialog4(private val dialog: Dialog): View.OnClickListener{
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
