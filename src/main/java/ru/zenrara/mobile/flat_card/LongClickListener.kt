/*
 * A click listener that turns each click into a long click on the same view.
 */
package ru.zenrara.mobile.flat_card

import android.view.View

internal object LongClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        view.performLongClick()
    }
}
