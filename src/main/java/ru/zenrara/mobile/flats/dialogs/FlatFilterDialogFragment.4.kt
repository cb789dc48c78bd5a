package ru.zenrara.mobile.flats.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import androidx.core.view.forEach
import androidx.core.widget.NestedScrollView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeSet
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.FragmentFilterFlatBinding
import ru.zenrara.mobile.flats.FinishType
import ru.zenrara.mobile.flats.FlatType
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.retrofit.models.FlatFilter
import ru.zenrara.mobile.retrofit.models.PikSettlement

class FlatFilterDialogFragment : BaseBottomSheetFragmentPik() {

    private lateinit var binding: FragmentFilterFlatBinding

    /**
     * Edited in place by every control in this dialog; a separate copy is handed to the view model
     * only when the show button is pressed.
     */
    var currentFilter: FlatFilter = FlatFilter()
    var baseFilter: FlatFilter = FlatFilter()
    private var needNavigateToSubscriptions = false
    private var flagSettlement = false
    private lateinit var settlementCheckersRadioGroup: RadioGroup

    /**
     * Must be set before onViewCreated: every commercial-versus-flat branch below compares it with
     * EstateType.COMMERCIAL.id once, at view creation.
     */
    var typeIds: String = ""
    private var havePriceRange = false
    private var haveFloorRange = false
    private var haveTotalAreaRange = false
    private var haveLivingAreaRange = false
    private var haveKitchenAreaRange = false

    companion object

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inputMethodManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.switchGeneralOrFlatTabLayout.getTabAt(0)?.view?.setOnClickListener{
            binding.mainScrollView.smoothScrollTo(0,0)
        }
        binding.switchGeneralOrFlatTabLayout.getTabAt(1)?.view?.setOnClickListener {
            // The y of the flat title is both the scroll target here and the threshold the scroll
            // listener uses to select this tab.
            binding.mainScrollView.smoothScrollTo(0, binding.flatTitleTextView.y.toInt())
        }
        // Select the tab of the section currently scrolled into view
        binding.mainScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY >= binding.flatTitleTextView.y.toInt()) {
                binding.switchGeneralOrFlatTabLayout.getTabAt(1)?.select()
            } else {
                binding.switchGeneralOrFlatTabLayout.getTabAt(0)?.select()
            }
        })
        initTotalAreaInclude()
        initFloorInclude()
        initKitchenInclude()
        initLivingAreaInclude()
        settlementCheckersRadioGroup = binding.settlementRadioGroup
        flatsViewModel.pikFilter.observe(this) { pikFilter ->
            showCountButton(pikFilter.count)
            binding.progressLoadFiltr.visibility = View.GONE
        }
        setupTextForSettlementTextView(binding.settlementTextView, currentFilter)
        // An empty settlement key means no date restriction; the "now" option also stores an empty
        // settlement, but with ready set to true.
        binding.settlementNoSelectedNowRadioButton.isChecked = currentFilter.selectedSettlement.key.isEmpty()
        binding.settlementNoSelectedNowRadioButton.setOnClickListener {
            currentFilter.selectedSettlement = PikSettlement()
            currentFilter.ready = false
            setupTextForSettlementTextView(binding.settlementTextView, currentFilter, true)
            clickSearch(currentFilter)
            // flagSettlement is false only for the no-date option; both date options set it to
            // true.
            flagSettlement = false

        }
        binding.settlementNowRadioButton.isChecked = currentFilter.ready
        binding.settlementNowRadioButton.setOnClickListener {
            currentFilter.ready = true
            currentFilter.selectedSettlement = PikSettlement()
            setupTextForSettlementTextView(binding.settlementTextView, currentFilter, true)

            clickSearch(currentFilter)
            flagSettlement = true
        }
        val date = Date()
        // Only the fourth quarter of the current year is offered, so a saved "4 квартал" selection
        // from another year leaves this button unchecked.
        val currentYear =
                SimpleDateFormat("yyyy", Locale.getDefault()).format(date)

        binding.settlementToEndOfYearRadioButton.isChecked =
                currentFilter.selectedSettlement.text == "4 квартал $currentYear"
        binding.settlementToEndOfYearRadioButton.setOnClickListener {
            currentFilter.ready = false
            currentFilter.selectedSettlement = PikSettlement("4 квартал $currentYear", "4.$currentYear")
            setupTextForSettlementTextView(binding.settlementTextView, currentFilter)
            clickSearch(currentFilter)
            flagSettlement = true

        }
        // A non-null status means booked flats are excluded; the switch only ever writes "free" or
        // null.
        binding.excludeBookedSwitchCompat.isChecked = currentFilter.status != null
        binding.excludeBookedSwitchCompat.setOnClickListener {
            currentFilter.status = if (binding.excludeBookedSwitchCompat.isChecked) "free" else null
            clickSearch(currentFilter)
        }
        // The floor flags are 1 when applied and null otherwise; 0 is never written.
        binding.notFirstFloorSwitchCompat.isChecked = currentFilter.notFirstFloor != null && currentFilter.notFirstFloor == 1
        binding.notFirstFloorSwitchCompat.setOnClickListener {
            currentFilter.notFirstFloor = if (binding.notFirstFloorSwitchCompat.isChecked) 1 else null
            clickSearch(currentFilter)
        }
        binding.notLastFloorSwitchCompat.isChecked = currentFilter.notLastFloor != null && currentFilter.notLastFloor == 1
        binding.notLastFloorSwitchCompat.setOnClickListener {
            currentFilter.notLastFloor = if (binding.notLastFloorSwitchCompat.isChecked) 1 else null
            clickSearch(currentFilter)
        }
        // finishId null means all finishes, 1 means with finishing and 0 means without.
        binding.allFinishingRadioButton.isChecked = currentFilter.finishId == null
        binding.allFinishingRadioButton.setOnClickListener {
            currentFilter.finishId = null
            clickSearch(currentFilter)
        }
        binding.withFinishingRadioButton.isChecked =
                currentFilter.finishId != null && currentFilter.finishId == 1
        binding.withFinishingRadioButton.setOnClickListener {
            currentFilter.finishId = 1
            currentFilter.finishing = FinishType.TRUE_FINISHING
            clickSearch(currentFilter)
        }
        binding.withoutFinishingRadioButton.isChecked =
                currentFilter.finishId != null && currentFilter.finishId == 0
        binding.withoutFinishingRadioButton.setOnClickListener {
            currentFilter.finishId = 0
            currentFilter.finishing = FinishType.FALSE_FINISHING
            clickSearch(currentFilter)
        }


        (activity as PikActivity).setSupportActionBar(binding.toolbarApartment)
        (activity as PikActivity).supportActionBar?.title = "Фильтр"
        binding.toolbarApartment.setTitleTextColor(resources.getColor(android.R.color.black))
        binding.toolbarApartment.setNavigationIcon(R.drawable.x_orange)
        binding.toolbarApartment.setNavigationOnClickListener { dismiss() }
        binding.resetFiltersTextView.setOnClickListener {
            resetFilters()
        }
        updateFlatTypes()
        binding.type0.setOnClickListener {
            PikAnalytics.sendMetrica("FilterRoomsStudioTapped_57", "Фильтр по комнатности - Выбраны студии")
            pressFlatType(FlatType.STUDIO)
        }
        binding.type1.setOnClickListener {
            PikAnalytics.sendMetrica("FilterRoomsOneTapped_58", "Фильтр по комнатности - Выбраны однушки")
            pressFlatType(FlatType.ONE)
        }
        binding.type2.setOnClickListener {
            PikAnalytics.sendMetrica("FilterRoomsTwoTapped_59", "Фильтр по комнатности - Выбраны двушки")
            pressFlatType(FlatType.TWO)
        }
        binding.type3.setOnClickListener {
            PikAnalytics.sendMetrica("FilterRoomsThreePlusTapped_60", "Фильтр по комнатности - Выбраны трешки")
            pressFlatType(FlatType.BIG)
        }
        // A first entry with id "-1" is shown the same as an empty selection.
        if (currentFilter.selectedBulk.isNotEmpty() && currentFilter.selectedBulk.first().id != "-1") {
            binding.selectedBulk.text = if (currentFilter.selectedBulk.size == 1) currentFilter.selectedBulk.first().title else "Выбрано ${currentFilter.selectedBulk.size}"
        } else {
            binding.selectedBulk.text = "Все корпуса"
        }
        binding.bulkBtn.setOnClickListener(BulkClickListener(this))
        binding.settlementTextView.setOnClickListener(SettlementClickListener(this))
        setupTextForFlatsFeaturesTextView()
        binding.flatFeaturesLinearLayout.setOnClickListener(FlatFeaturesClickListener(this))
        binding.showFlatsButton.setOnClickListener {
            checkFlags()
            PikAnalytics.sendMetrica(
                "FilterShowFlats_69",
                "Фильтр подбора - Показать квартиры"
            )
            flatsViewModel.setIsFilterActive(checkFilterIsActive())
            flatsViewModel.updateList(true)
            if (!checkFilterIsActive()) {
                // With no active filter, the base filter is sent with empty rooms, bulks and
                // features, so leftover selections are not carried over.
                flatsViewModel.changeFilter(
                    baseFilter.copy(
                        selectedSettlement = baseFilter.selectedSettlement.copy(),
                        selectedFeatureFlat = mutableListOf(),
                        selectedBulk = mutableListOf(),
                        countOfRooms = sortedSetOf()
                    )
                )
            } else {
                // copy() is shallow, so the rooms set, ranges and lists are copied as well;
                // otherwise later edits to currentFilter would also change the filter already
                // handed over.
                flatsViewModel.changeFilter(
                    currentFilter.copy(
                        countOfRooms = TreeSet(currentFilter.countOfRooms),
                        price = currentFilter.price.copy(),
                        floor = currentFilter.floor.copy(),
                        area = currentFilter.area.copy(),
                        areaLiving = currentFilter.areaLiving?.copy(),
                        kitchen = currentFilter.kitchen?.copy(),
                        selectedBulk = currentFilter.selectedBulk.toMutableList(),
                        selectedFeatureFlat = currentFilter.selectedFeatureFlat.toMutableList(),
                        selectedSettlement = currentFilter.selectedSettlement.copy()
                    )
                )
            }
            dismiss()
        }
        // The save button starts visible only for commercial estate; there the login observer
        // below takes over its visibility.
        Utils.visibleOrGone(binding.saveSearchButton, typeIds == EstateType.COMMERCIAL.id)
        Utils.visibleOrGone(binding.readyLinearLayout, typeIds == EstateType.COMMERCIAL.id)
        Utils.visibleOrGone(binding.settlementRelativeLayout, typeIds != EstateType.COMMERCIAL.id)
        Utils.visibleOrGone(binding.commercialBuildingFinishingInclude.root, typeIds == EstateType.COMMERCIAL.id)
        // Commercial estate: hide the flat-only sections and use the commercial price block
        if (typeIds == EstateType.COMMERCIAL.id) {
            setupTextForSettlementTextView(binding.commercialBuildingFinishingInclude.descriptionTextView, currentFilter)
            with(binding.commercialBuildingFinishingInclude) {
                titleTextView.text = "Передача"
                root.setOnClickListener(CommercialFinishingClickListener(this@FlatFilterDialogFragment))
            }
            binding.roomsLayout.visibility = View.GONE
            binding.bulkBtn.visibility = View.GONE
            binding.floorInclude.root.visibility = View.GONE
            binding.kitchenAreaInclude.root.visibility = View.GONE
            binding.livingAreaInclude.root.visibility = View.GONE
            binding.finishingLayout.visibility = View.GONE
            binding.settlementHorizontalScrollView.visibility = View.GONE
            binding.switchGeneralOrFlatTabLayout.visibility = View.GONE
            binding.generalTitleTextView.visibility = View.GONE
            binding.excludeBookedConstraintLayout.visibility = View.GONE
            binding.flatTitleTextView.visibility = View.GONE
            binding.notFirsFloorLinearLayout.visibility = View.GONE
            binding.notLastFloorLinearLayout.visibility = View.GONE
            binding.flatFeaturesLinearLayout.visibility = View.GONE
            // forEach visits only the direct children of wrapper, so only dividers placed directly
            // in it are hidden.
            binding.wrapper.forEach { view ->
                if (view.tag == "divider") view.visibility = View.GONE
            }
            initCommercialPriceViewStub()
            // A ViewStub can be inflated only once; each branch inflates its own stub exactly once
            // per view creation, after its init call.
            binding.commercialPriceViewStub.inflate()
            binding.readySwitch.isChecked = currentFilter.ready
            binding.readySwitch.setOnClickListener {
                currentFilter.ready = binding.readySwitch.isChecked
                // Unlike the other controls, this toggle saves the filter to cache before
                // searching.
                flatsViewModel.saveFilterToCacheIfNeed(currentFilter)
                clickSearch(currentFilter)
            }
            flatsViewModel.isLoggedIn.observe(this) {
                Utils.visibleOrGone(binding.saveSearchButton, it)
            }
            binding.saveSearchButton.setOnClickListener(SaveSearchClickListener(this))
            flatsViewModel.isSubscribeSent.observe(this) {
                // Once the subscription is sent, the button stays disabled and shows the saved
                // text.
                binding.saveSearchButton.isEnabled = !it
                binding.saveSearchButton.isAllCaps = !it
                if (it) binding.saveSearchButton.text = "Поиск сохранен в избранное"
            }
        } else {
            initCostInclude()
            binding.priceViewStub.inflate()
        }
    }


}
