/*
 * Supplies a three-page pager. Position 0 builds a steps page, 1 a FAQ page and 2 a video page,
 * and any other position falls back to a steps page.
 */
package ru.zenrara.mobile.account.purchase.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import ru.zenrara.mobile.account.purchase.fragments.FaqFrament
import ru.zenrara.mobile.account.purchase.fragments.StepsFragment
import ru.zenrara.mobile.account.purchase.fragments.VideoFragment

class PurchaseAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                StepsFragment()
            }
            1 -> {
                FaqFrament()
            }
            2 -> {
                VideoFragment()
            }
            else -> StepsFragment()
        }

    }

    /**
     * This must match the number of branches in getItem, because a larger count would add extra
     * steps pages.
     */
    override fun getCount(): Int {
        return 3
    }
}
