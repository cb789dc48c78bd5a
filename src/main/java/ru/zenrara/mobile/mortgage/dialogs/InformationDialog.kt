/*
 * Bottom sheet that pages through information fragments from InfoPagerAdapter, with tabs bound to
 * the ViewPager, and opens at the page given to the constructor.
 */
package ru.zenrara.mobile.mortgage.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.DialogMortgageInfoBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.mortgage.adapters.InfoPagerAdapter

class InformationDialog(private val pageIndex: Int) : BaseBottomSheetFragmentPik(true, false) {
    /**
     * Used when the system re-creates the fragment, so a restored sheet starts at page 0 instead
     * of the requested page.
     */
    constructor() : this(0)

    private lateinit var binding: DialogMortgageInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogMortgageInfoBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = "Информация"
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.arrow)
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // The TabLayout is bound before the adapter exists. Because setupWithViewPager follows
        // adapter changes, the tabs fill in when the adapter is assigned below.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Pages are child fragments, so they belong to this sheet's lifecycle rather than the
        // activity's.
        binding.viewPager.adapter = InfoPagerAdapter(
                childFragmentManager
        )

        // Smooth scroll is requested, so the pager animates from page 0 to pageIndex.
        binding.viewPager.setCurrentItem(pageIndex, true)
    }
}
