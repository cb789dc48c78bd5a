/*
 * Consumes long clicks by returning true and doing nothing else.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View

object NoOpLongClickListener : View.OnLongClickListener {
    override fun onLongClick(p0: View?): Boolean {
        return true
    }
}
