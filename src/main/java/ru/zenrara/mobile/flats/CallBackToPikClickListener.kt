package ru.zenrara.mobile.flats

import android.view.View

/**
 * "Order a callback" in the call sheet: closes it and opens the callback form.
 */
internal class CallBackToPikClickListener(private val dialog: FlatsDialogs.CallBackDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.cancel()
        (dialog.ctx as FlatsActivity).openCallBack2()
    }
}
