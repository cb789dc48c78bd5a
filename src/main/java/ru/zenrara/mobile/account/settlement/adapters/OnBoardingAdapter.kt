/*
 * Base ViewPager adapter for onboarding pages: subclasses supply the page list and count. Each
 * page inflates item_onboarding, fills the title, description and icon from the model at its
 * position, and adds the view to the pager container. The view itself is the page key, matched
 * back by isViewFromObject and removed again in destroyItem.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import ru.zenrara.mobile.R

abstract class OnBoardingAdapter(context: Context) : PagerAdapter() {
    var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val view: View = inflater.inflate(R.layout.item_onboarding, null)
        view.findViewById<TextView>(R.id.title).text = getOnBoardings()[position].title
        view.findViewById<TextView>(R.id.desc).text = getOnBoardings()[position].desc
        view.findViewById<ImageView>(R.id.icon).setImageResource(getOnBoardings()[position].image_id)
        collection.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(collection: ViewGroup, position: Int, obj: Any) {
        // Assumes that the root of item_onboarding is a ViewGroup.
        collection.removeView(obj as ViewGroup)
    }

    abstract fun getOnBoardings(): ArrayList<OnBoardingModel>
}
