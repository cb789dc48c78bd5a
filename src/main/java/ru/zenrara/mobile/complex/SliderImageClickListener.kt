/*
 * Moves the pager to the fixed page index given at construction when the bound view is clicked.
 */
package ru.zenrara.mobile.complex

import android.view.View
import androidx.viewpager.widget.ViewPager

internal class SliderImageClickListener(private val viewPager: ViewPager,
                              private val i: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        viewPager.currentItem = i
    }
}
