/*
 * Returns true so that every long press on the view it is set on counts as consumed.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View

internal object ConsumeLongClickListener : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        return true
    }
}
