package ru.zenrara.mobile.account.settlement

import android.app.Dialog

/**
 * The save listener of InspectionRoomActivity's note dialog, as the listeners of the defect rows it
 * adds reach it.
 */
interface DialogPrepareListener {
    val activity: InspectionRoomActivity
    val dialog: Dialog
}
