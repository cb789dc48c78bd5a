package ru.zenrara.mobile.flats

import android.content.DialogInterface

/**
 * Closing the first-payment notice hands the screen back to the benefit sheet under it; the
 * notice's shown flag is already saved when it is requested, so nothing is left to undo.
 */
internal object FirstPayNoticeDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {}
}
