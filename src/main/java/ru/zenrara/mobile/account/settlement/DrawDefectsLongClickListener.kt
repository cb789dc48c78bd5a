/*
 * Every long click is consumed by returning true, and nothing else is done.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View

internal object DrawDefectsLongClickListener: View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        return true
    }
}
