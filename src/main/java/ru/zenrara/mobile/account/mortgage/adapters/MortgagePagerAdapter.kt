/*
 * Supplies the two tabs of the mortgage screen: position 0 is the forms page and position 1 the
 * approvals page, each with a matching title.
 */
package ru.zenrara.mobile.account.mortgage.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ru.zenrara.mobile.account.mortgage.fragments.ApprovalFragment
import ru.zenrara.mobile.account.mortgage.fragments.FormsFragment

class MortgagePagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    /**
     * Each call builds a new fragment; FragmentPagerAdapter calls this only when it has no
     * fragment kept for that position.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> FormsFragment()
        1 -> ApprovalFragment()
        else -> ApprovalFragment()
    }

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> "Мои анкеты"
        1 -> "Одобрения"
        else -> ""
    }

    /**
     * Fixed at two pages, so the pager never asks for the else branches above.
     */
    override fun getCount(): Int = 2
}
