/*
 * Supplies the two pages of a fragment pager: position 0 is SignaturesFragment and position 1 is
 * DocumentsFragment, each with its own tab title.
 */
package ru.zenrara.mobile.account.signature.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ru.zenrara.mobile.account.signature.fragments.DocumentsFragment
import ru.zenrara.mobile.account.signature.fragments.SignaturesFragment

class SignaturePagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {

    /**
     * Each call creates a new fragment; positions outside 0..1 fall back to SignaturesFragment,
     * although getCount limits the pager to two.
     */
    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> SignaturesFragment()
            1 -> DocumentsFragment()
            else -> SignaturesFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when(position) {
            0 -> "ПОДПИСИ"
            1 -> "ДОКУМЕНТЫ"
            else -> ""
        }
    }

    override fun getCount() = 2
}
