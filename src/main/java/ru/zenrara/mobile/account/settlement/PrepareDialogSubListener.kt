package ru.zenrara.mobile.account.settlement

import android.view.View

/**
 * The delete listener of one defect row: the row and the save listener that added it.
 */
interface PrepareDialogSubListener {
    val grid: View
    val parent: PrepareDialogItemListener
}
