/*
 * Each prebuilt view is attached by instantiateItem and returned as its own page key.
 * isViewFromObject matches that key by identity.
 */
package ru.zenrara.mobile.main.adapters

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

/**
 * Pages a fixed list of ready-made views, one view per page.
 */
class CustomPagerAdapter(private val pages: List<View>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A view can have only one parent, so destroyItem must remove a page before it can be
        // added again.
        val page = pages[position]
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
