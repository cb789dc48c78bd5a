/*
 * Feeds the benefits pager one fragment per BenefitsPage, in list order, and only the page on
 * screen is resumed. Each tab title comes from the page's payment type: mortage gets "Ипотека",
 * any other type "Полная оплата".
 */
package ru.zenrara.mobile.account.reserved.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import ru.zenrara.mobile.account.reserved.dialogs.PaymentType
import ru.zenrara.mobile.account.reserved.fragments.BenefitsPage

/**
 * One page per payment type of the benefits dialog, in the order given.
 */
class BenefitsPagerAdapter(fragmentManager: FragmentManager, private val pages: List<BenefitsPage>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position].getFragment()

    override fun getPageTitle(position: Int): CharSequence =
        if (pages[position].getPaymentType() == PaymentType.mortage) "Ипотека" else "Полная оплата"
}
