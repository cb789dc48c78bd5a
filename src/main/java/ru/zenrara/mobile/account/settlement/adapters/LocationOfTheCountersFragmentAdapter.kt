/*
 * Backs a ViewPager2 with one page fragment per item, built from that item's description, and
 * makes a matching tab view that shows the item's header. Pages and tabs are both looked up by
 * position in the same items list, so every position asked for must lie within it.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.zenrara.mobile.account.settlement.adapters.items.LocationOfTheCounterItem
import ru.zenrara.mobile.account.settlement.fragments.LocationOfTheCounterPageFragment
import ru.zenrara.mobile.databinding.ViewCustomButtonStyleTabBinding

class LocationOfTheCountersFragmentAdapter(
    private val items: List<LocationOfTheCounterItem>,
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return LocationOfTheCounterPageFragment.newInstance(
            items[position].description,
        )
    }

    fun getTabView(context: Context, position: Int): View {
        // Inflated without a parent, so the root gets no layout params until the tab container
        // adds it.
        return ViewCustomButtonStyleTabBinding.inflate(
            LayoutInflater.from(context),
        ).apply {
            tabButton.text = items[position].header
        }.root
    }
}
