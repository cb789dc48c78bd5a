package ru.zenrara.mobile.account.settlement

/**
 * The save listener of SelectRoomToInspectActivity's note dialog, as the listeners of the defect rows
 * it adds reach it.
 */
interface PrepareDialogItemListener {
    val activity: SelectRoomToInspectActivity
}
