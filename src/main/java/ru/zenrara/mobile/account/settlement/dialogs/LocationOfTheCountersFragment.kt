/*
 * Shows a bottom sheet that presents meter locations in tabs, with one page per entry supplied by
 * the view model. The view model is built lazily from the host activity and a map of meter-type
 * labels. Its meter item stream then drives the pager, and every emission installs a new adapter
 * and links the tab strip to it. Both the toolbar button and a bottom button close the sheet.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.LocationOfTheCountersFragmentAdapter
import ru.zenrara.mobile.account.settlement.utils.MeterType
import ru.zenrara.mobile.account.settlement.viewmodels.LocationOfTheCountersViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.LocationOfTheCountersViewModelFactory
import ru.zenrara.mobile.databinding.DialogLocationOfTheCountersBinding
import ru.zenrara.mobile.databinding.MergeSimpleDialogToolbarBinding
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class LocationOfTheCountersFragment : BaseBottomSheetFragmentPik(true, false) {

    private lateinit var binding: DialogLocationOfTheCountersBinding

    /**
     * The view model is created on first access, which happens in onViewCreated, so
     * requireActivity and getString already have a context. The host must be a PikActivity for the
     * cast to pass. Cold and hot water map to the same label string.
     */
    private val viewModel: LocationOfTheCountersViewModel by viewModels {
        LocationOfTheCountersViewModelFactory(
            requireActivity() as PikActivity,
            mapOf(
                MeterType.ColdWater to getString(R.string.by_water),
                MeterType.HotWater to getString(R.string.by_water),
                MeterType.Electricity to getString(R.string.by_electricity),
                MeterType.Heat to getString(R.string.by_heat),
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLocationOfTheCountersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomToolbar = MergeSimpleDialogToolbarBinding.bind(binding.toolbar)
        binding.closeButtonBottom.setOnClickListener { dismiss() }
        // The shared toolbar layout has two close buttons. Only the right one is shown, and it is
        // wired to dismiss like the bottom button.
        bottomToolbar.closeButton.isVisible = false
        bottomToolbar.rightCloseButton.isVisible = true
        bottomToolbar.rightCloseButton.setOnClickListener { dismiss() }
        bottomToolbar.titleTextView.text =
            getString(R.string.meters_location_title_type_2)

        // Swiping is turned off, so pages change only through the tabs.
        binding.meterTypeLocationViewPager.isUserInputEnabled = false

        // The list is observed with the view lifecycle, so updates stop when the view is
        // destroyed. Each emission builds a fresh adapter from the delivered list.
        viewModel.getMeterItems().observe(viewLifecycleOwner) { locations ->
            val tabLayoutAdapter = LocationOfTheCountersFragmentAdapter(locations, this)
            binding.meterTypeLocationViewPager.adapter =
                tabLayoutAdapter
            // Attaching links tab selection to the pager. Each tab gets the adapter's custom view
            // for its position in place of a text label.
            TabLayoutMediator(binding.meterTypeTabLayout, binding.meterTypeLocationViewPager) { tab, pos ->
                tab.customView = tabLayoutAdapter.getTabView(requireContext(), pos)
            }.attach()
        }
    }
}
