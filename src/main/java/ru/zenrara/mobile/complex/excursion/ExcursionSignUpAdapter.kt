/*
 * Two-page pager for the excursion sign-up: position 0 builds the step 1 fragment and any other
 * position builds step 2.
 */
package ru.zenrara.mobile.complex.excursion

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ExcursionSignUpAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val callbackFromFirst: () -> Unit
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {

        return when (position) {
            // Step 1 gets a lambda that forwards to callbackFromFirst.
            0 -> SignUpForExcursionStep1Fragment {callbackFromFirst.invoke()}
            else -> SignUpForExcursionStep2Fragment()
        }
    }

}
