/*
 * A single shared click listener whose clicks do nothing; because it is an object, every view that
 * uses it gets the same instance.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        //do nothing
    }
}
