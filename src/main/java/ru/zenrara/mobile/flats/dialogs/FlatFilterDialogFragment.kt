/*
 * Presents a bottom sheet where the user narrows a flat or commercial-property search. The user
 * edits one FlatFilter in place, while a second FlatFilter supplies the allowed min/max limits.
 * Both filters and an estate-type id arrive through the fragment arguments. onViewCreated then
 * wires each range block, made of a slider, a 'from' field and a 'to' field, so that slider moves,
 * typed text and focus changes all write into currentFilter and keep the other two controls in
 * step. Almost every change ends in clickSearch, which disables the show button and asks the
 * activity-scoped view model for a new count; the observed count re-enables the button. The show
 * button uses checkFlags and the selection fields to decide what to publish, hands the view model
 * a copy, and closes the sheet, while the commercial estate type hides the flat-only sections and
 * inflates its own price block.
 */
package ru.zenrara.mobile.flats.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.forEach
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeSet
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.RangeSeekBar
import ru.zenrara.mobile.databinding.FragmentFilterFlatBinding
import ru.zenrara.mobile.flats.FinishType
import ru.zenrara.mobile.flats.FlatType
import ru.zenrara.mobile.flats.viewmodels.FlatsViewModel
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.retrofit.models.FlatFilter
import ru.zenrara.mobile.retrofit.models.FromToMinMax
import ru.zenrara.mobile.retrofit.models.PikSettlement

/**
 * Bottom sheet that edits currentFilter within the limits held in baseFilter. The view model is
 * scoped to the activity, so filter changes are visible to the screen that opened the sheet.
 *
 * Bottom sheet where currentFilter holds the chosen from/to values, each kept inside the min/max
 * limits that baseFilter provides.
 *
 * Bottom-sheet filter. The area slider and its two fields stay in step with currentFilter, and
 * baseFilter supplies the outer bounds.
 *
 * Bottom sheet for the floor filter. baseFilter supplies the allowed floor bounds; currentFilter
 * holds the user's selection and is what gets searched.
 */
class FlatFilterDialogFragment : BaseBottomSheetFragmentPik() {
    /**
     * Scoped to the hosting activity, so the screen that opened the sheet and the sheet share one
     * instance. This sheet uses it to cache the filter, request counts, publish the final filter,
     * and observe counts, login state and subscription state.
     */
    val flatsViewModel: FlatsViewModel by activityViewModels()
    /**
     * Set true by the ready and end-of-year settlement buttons, and false by the no-preference
     * button or initViews. checkFilterIsActive counts it, while checkFlags leaves it as it is.
     */
    var flagSettlement = false
    /**
     * Recomputed by checkFlags from selectedBulk just before the show button decides whether the
     * filter is active; initViews clears it.
     */
    var flagBlock = false
    /**
     * These five range flags are true when the matching range in currentFilter differs from the
     * limits in baseFilter. checkFlags sets them, initViews clears them, and checkFilterIsActive
     * reads them.
     */
    private var flagArea = false
    private var flagPrice = false
    private var flagFloor = false
    private var flagKitchen = false
    private var flagAreaLiving = false
    /**
     * The slider and the two fields of each range block are lateinit and are bound by the matching
     * init method. onViewCreated calls that method before any watcher, slider listener or focus
     * listener that reads them can fire.
     */
    private lateinit var totalAreaRangeSeekBar: RangeSeekBar<Int>
    lateinit var totalAreaFromTextInputEditText: TextInputEditText
    lateinit var totalAreaToTextInputEditText: TextInputEditText
    private lateinit var floorRangeSeekBar: RangeSeekBar<Int>
    private lateinit var floorFromTextInputEditText: TextInputEditText
    private lateinit var floorToTextInputEditText: TextInputEditText
    private lateinit var kitchenAreaRangeSeekBar: RangeSeekBar<Int>
    private lateinit var kitchenAreaFromTextInputEditText: TextInputEditText
    private lateinit var kitchenAreaToTextInputEditText: TextInputEditText
    private lateinit var livingAreaRangeSeekBar: RangeSeekBar<Int>
    private lateinit var livingAreaFromTextInputEditText: TextInputEditText
    private lateinit var livingAreaToTextInputEditText: TextInputEditText
    /**
     * initViews calls resetSelectedValues on this slider and writes into the cost fields below.
     * They therefore have to be set before the reset link is tapped.
     */
    lateinit var costRangeSeekBar: RangeSeekBar<Long>
    lateinit var costFromTextInputEditText: TextInputEditText
    lateinit var costToTextInputEditText: TextInputEditText
    lateinit var commercialCostTextInputEditText: TextInputEditText
    /**
     * Assigned to the settlement radio group in onViewCreated; initViews selects the no-preference
     * button in the same group through the binding.
     */
    lateinit var settlementCheckersRadioGroup: RadioGroup

    /**
     * Edited in place by every control in this dialog; a separate copy is handed to the view model
     * only when the show button is pressed.
     * Holds the user's selection: the kitchen range is read from its from/to fields.
     */
    var currentFilter = FlatFilter() // Выбранное значение фильтра, которое используется и обновляется в результате всех действий пользователя с интерфейсом
    /**
     * Supplies the outer min/max of every range. The sliders take their bounds from it, the text
     * watchers and focus listeners clamp to it, resetFilters copies it, and an inactive filter is
     * published as a copy of it.
     */
    var baseFilter = FlatFilter() // Базове значение для фильтра
    /**
     * Compared with EstateType.COMMERCIAL.id to pick the commercial layout, the count wording, the
     * settlement placeholder and the price correction in clickSearch. A missing argument becomes
     * the empty string.
     */
    var typeIds = ""
    /**
     * Set in onCreateView. Every other method reaches the views through it, so none of them may
     * run before the view has been created.
     */
    lateinit var binding: FragmentFilterFlatBinding
    private var needNavigateToSubscriptions = false
    private var havePriceRange = false
    private var haveFloorRange = false
    private var haveTotalAreaRange = false
    private var haveLivingAreaRange = false
    private var haveKitchenAreaRange = false

    companion object {
        /**
         * newInstance writes the arguments with string literals equal to these constants, while
         * onCreate and resetFilters go through the constants or the same literals. A renamed key
         * has to be changed in every one of these places.
         */
        private const val CURRENT_FILTER_BUNDLE = "CURRENT_FILTER_BUNDLE"
        private const val BASE_FILTER_BUNDLE = "BASE_FILTER_BUNDLE"
        private const val TYPE_IDS_BUNDLE = "TYPE_IDS_BUNDLE"

        /**
         * Packs both filters and the estate-type id into the arguments, which onCreate reads back.
         * Because the state lives in the arguments, a fragment recreated by the system gets it
         * again.
         */
        fun newInstance(currentFilter: FlatFilter, baseFilter: FlatFilter, typeIds: String): FlatFilterDialogFragment {
            return FlatFilterDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("CURRENT_FILTER_BUNDLE", currentFilter)
                    putSerializable("BASE_FILTER_BUNDLE", baseFilter)
                    putString("TYPE_IDS_BUNDLE", typeIds)
                }
            }
        }
    }

    /**
     * Cost bounds and the single commercial price: each text field keeps its seek bar and
     * currentFilter.price in step.
     */
    val costFromTextWatcher: TextWatcher = FlatFilterDialogFragmentCostFromTextWatcher(this)
    val costToTextWatcher: TextWatcher = FlatFilterDialogFragmentCostToTextWatcher(this)
    val commercialPriceTextWatcher: TextWatcher = FlatFilterDialogFragmentCommercialPriceTextWatcher(this)

    // Input outside the allowed range that is already as long as the bound snaps back to the limit.
    private val totalAreaFromTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Applies a typed total area 'from'. E.g. with base minimum 20 and current 'to' 80: typing
        // 5 is ignored, being shorter than 20. Typing 55 lies in 20..80, so it becomes the 'from',
        // moves the lower thumb and is cached. Typing 95 is outside and as long as 80, so the
        // field is reset to 20 and 20 is stored.
        override fun afterTextChanged(p0: Editable?) {
            val editText = totalAreaFromTextInputEditText
            val rangeSeekBar = totalAreaRangeSeekBar
            val min = baseFilter.area.min
            // The upper bound is the current 'to', not the base maximum, so a typed 'from' cannot
            // pass the selected 'to'.
            val max = currentFilter.area.to
            var newMin: Int? = null
            // Nothing is applied until the text has at least as many characters as the base
            // minimum. An empty field, as left by the focus listener, is therefore ignored.
            if (!p0.isNullOrEmpty() && p0.length >= min.toString().length) {
                val text = Utils.fromTextToString(p0)
                val value = text.toInt()
                if (value in min..max) {
                    newMin = value
                    rangeSeekBar.setSelectedMinValue(value)
                } else if (value.toString().length >= max.toString().length) {
                    newMin = min
                    // setText runs this watcher again with the minimum, which lands in range and
                    // stores it before the outer call also stores it.
                    editText.setText(min.toString())
                    rangeSeekBar.setSelectedMinValue(min)
                }
            }
            newMin?.let {
                currentFilter.area = currentFilter.area.copy(from = it)
                // Area edits reach the view model cache at once. The floor, kitchen and
                // living-area watchers only change currentFilter.
                flatsViewModel.saveFilterToCacheIfNeed(currentFilter)
            }
        }
    }

    private val totalAreaToTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Applies a typed total area 'to', measured against the current 'from'. E.g. with 'from'
        // 20 and base maximum 150: typing 1 is ignored as shorter than 20. Typing 15 is outside
        // 20..150 but shorter than 150, so it waits. Typing 120 is stored. Typing 160 is replaced
        // by 150, and the upper thumb moves to 150.
        override fun afterTextChanged(p0: Editable?) {
            val editText = totalAreaToTextInputEditText
            val rangeSeekBar = totalAreaRangeSeekBar
            val min = currentFilter.area.from
            val max = baseFilter.area.max
            var newMax: Int? = null
            if (!p0.isNullOrEmpty() && p0.length >= min.toString().length) {
                val text = Utils.fromTextToString(p0)
                val value = text.toInt()
                if (value in min..max) {
                    newMax = value
                    rangeSeekBar.setSelectedMaxValue(value)
                } else if (value.toString().length >= max.toString().length) {
                    newMax = max
                    editText.setText(max.toString())
                    rangeSeekBar.setSelectedMaxValue(max)
                }
            }
            newMax?.let {
                currentFilter.area = currentFilter.area.copy(to = it)
                flatsViewModel.saveFilterToCacheIfNeed(currentFilter)
            }
        }
    }

    private val floorFromTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Same rules as the area 'from' watcher, with the base floor minimum as lower limit and
        // the current floor 'to' as upper limit. E.g. with limits 1 and 25: typing 3 is stored at
        // once, while 30 becomes 1 because it has as many digits as 25.
        override fun afterTextChanged(p0: Editable?) {
            val editText = floorFromTextInputEditText
            val rangeSeekBar = floorRangeSeekBar
            val min = baseFilter.floor.min
            val max = currentFilter.floor.to
            var newMin: Int? = null
            if (!p0.isNullOrEmpty() && p0.length >= min.toString().length) {
                val text = Utils.fromTextToString(p0)
                val value = text.toInt()
                if (value in min..max) {
                    newMin = value
                    rangeSeekBar.setSelectedMinValue(value)
                } else if (value.toString().length >= max.toString().length) {
                    newMin = min
                    editText.setText(min.toString())
                    rangeSeekBar.setSelectedMinValue(min)
                }
            }
            newMin?.let {
                currentFilter.floor = currentFilter.floor.copy(from = it)
            }
        }
    }

    private val floorToTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Upper floor: the lower bound is the current floor 'from' and the upper bound is the base
        // maximum. E.g. with 'from' 3 and maximum 25: typing 2 is outside but shorter than 25, so
        // nothing changes; typing 26 is replaced by 25.
        override fun afterTextChanged(p0: Editable?) {
            val editText = floorToTextInputEditText
            val rangeSeekBar = floorRangeSeekBar
            val min = currentFilter.floor.from
            val max = baseFilter.floor.max
            var newMax: Int? = null
            if (!p0.isNullOrEmpty() && p0.length >= min.toString().length) {
                val text = Utils.fromTextToString(p0)
                val value = text.toInt()
                if (value in min..max) {
                    newMax = value
                    rangeSeekBar.setSelectedMaxValue(value)
                } else if (value.toString().length >= max.toString().length) {
                    newMax = max
                    editText.setText(max.toString())
                    rangeSeekBar.setSelectedMaxValue(max)
                }
            }
            newMax?.let {
                currentFilter.floor = currentFilter.floor.copy(to = it)
            }
        }
    }

    private val kitchenAreaFromTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            val editText = kitchenAreaFromTextInputEditText
            val rangeSeekBar = kitchenAreaRangeSeekBar
            // When either kitchen range is null, the bounds fall back to 0. Copying a null kitchen
            // leaves it null, so typing cannot create a kitchen range.
            val min = baseFilter.kitchen?.min ?: 0
            val max = currentFilter.kitchen?.to ?: 0
            var newMin: Int? = null
            if (!p0.isNullOrEmpty() && p0.length >= min.toString().length) {
                val text = Utils.fromTextToString(p0)
                val value = text.toInt()
                if (value in min..max) {
                    newMin = value
                    rangeSeekBar.setSelectedMinValue(value)
                } else if (value.toString().length >= max.toString().length) {
                    newMin = min
                    editText.setText(min.toString())
                    rangeSeekBar.setSelectedMinValue(min)
                }
            }
            newMin?.let {
                currentFilter.kitchen = currentFilter.kitchen?.copy(from = it)
            }
        }
    }

    // The text watchers below keep a text field, its range slider and the filter value in step.
    // A value out of range is replaced by the range border once it has as many digits as the maximum.
    private val kitchenAreaToTextWatcher = object : TextWatcher {
        // Upper kitchen area. The lower bound is the current kitchen 'from' and the upper bound is
        // the base kitchen maximum, each 0 when that range is null.
        override fun afterTextChanged(editable: Editable?) {
            val textInputEditText = kitchenAreaToTextInputEditText
            val rangeSeekBar = kitchenAreaRangeSeekBar
            val minimum = currentFilter.kitchen?.from ?: 0
            val maximum = baseFilter.kitchen?.max ?: 0
            // Returns the value to store, or null when out-of-range input is still shorter than
            // the maximum and should be left for further typing.
            fun changeTextWithRangeSeekBar(value: Int): Int? {
                if (value in minimum..maximum) {
                    rangeSeekBar.setSelectedMaxValue(value)
                    return value
                }
                if (value.toString().length < maximum.toString().length) return null
                textInputEditText.setText(maximum.toString())
                rangeSeekBar.setSelectedMaxValue(maximum)
                return maximum
            }
            // Input is only parsed once it is at least as long as the current 'from'. E.g. with
            // 'from' 8 and maximum 30, typing 4 is parsed but lies outside 8..30 and is shorter
            // than 30, so nothing changes.
            val value = if (!editable.isNullOrEmpty() && editable.length >= minimum.toString().length)
                changeTextWithRangeSeekBar(Utils.fromTextToString(editable).toInt())
            else null
            value?.let {
                currentFilter.kitchen =
                    currentFilter.kitchen?.copy(to = it)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //not use
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //not use
        }
    }

    private val livingAreaToTextWatcher = object : TextWatcher {
        // Mirrors the kitchen 'to' watcher for areaLiving. The lower bound is the current living
        // 'from', the upper bound is the base living maximum, and a null living range gives 0
        // bounds.
        override fun afterTextChanged(editable: Editable?) {
            val textInputEditText = livingAreaToTextInputEditText
            val rangeSeekBar = livingAreaRangeSeekBar
            val minimum = currentFilter.areaLiving?.from ?: 0
            val maximum = baseFilter.areaLiving?.max ?: 0
            fun changeTextWithRangeSeekBar(value: Int): Int? {
                if (value in minimum..maximum) {
                    rangeSeekBar.setSelectedMaxValue(value)
                    return value
                }
                if (value.toString().length < maximum.toString().length) return null
                textInputEditText.setText(maximum.toString())
                rangeSeekBar.setSelectedMaxValue(maximum)
                return maximum
            }
            val value = if (!editable.isNullOrEmpty() && editable.length >= minimum.toString().length)
                changeTextWithRangeSeekBar(Utils.fromTextToString(editable).toInt())
            else null
            value?.let {
                currentFilter.areaLiving =
                    currentFilter.areaLiving?.copy(to = it)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //not use
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //not use
        }
    }

    private val livingAreaFromTextWatcher = object : TextWatcher {
        // Lower living area. Out-of-range input is held back while it is shorter than the current
        // 'to', then replaced by the base minimum. E.g. with minimum 10 and 'to' 60, typing 70
        // shows 10 and moves the lower thumb to 10.
        override fun afterTextChanged(editable: Editable?) {
            val textInputEditText = livingAreaFromTextInputEditText
            val rangeSeekBar = livingAreaRangeSeekBar
            val minimum = baseFilter.areaLiving?.min ?: 0
            val maximum = currentFilter.areaLiving?.to ?: 0
            fun changeTextWithRangeSeekBar(value: Int): Int? {
                if (value in minimum..maximum) {
                    rangeSeekBar.setSelectedMinValue(value)
                    return value
                }
                if (value.toString().length < maximum.toString().length) return null
                textInputEditText.setText(minimum.toString())
                rangeSeekBar.setSelectedMinValue(minimum)
                return minimum
            }
            val value = if (!editable.isNullOrEmpty() && editable.length >= minimum.toString().length)
                changeTextWithRangeSeekBar(Utils.fromTextToString(editable).toInt())
            else null
            value?.let {
                currentFilter.areaLiving =
                    currentFilter.areaLiving?.copy(from = it)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //not use
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //not use
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when no arguments were set, so the fragment has to be created
        // through newInstance. The casts assume both entries hold FlatFilter objects.
        currentFilter = requireArguments().getSerializable(CURRENT_FILTER_BUNDLE) as FlatFilter
        baseFilter = requireArguments().getSerializable(BASE_FILTER_BUNDLE) as FlatFilter
        typeIds = requireArguments().getString(TYPE_IDS_BUNDLE, "")
    }

    /**
     * Runs whenever the sheet closes, including the toolbar cross and the dismiss() at the end of
     * the show button handler. It hands currentFilter itself, not a copy, to the view model.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        PikAnalytics.sendMetrica("FilterCloseTapped_55", "Фильтр подбора - закрыть")
        flatsViewModel.changeFilter(currentFilter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and keeps the binding for every later
        // view lookup.
        binding = FragmentFilterFlatBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept for the focus listeners, which hide the keyboard when a range field loses focus.
        inputMethodManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // The two tabs only scroll: the first scrolls to the top, the second to the flat section's
        // title. The scroll listener below keeps the selected tab in step.
        binding.switchGeneralOrFlatTabLayout.getTabAt(0)?.view?.setOnClickListener{
            binding.mainScrollView.smoothScrollTo(0,0)
        }
        binding.switchGeneralOrFlatTabLayout.getTabAt(1)?.view?.setOnClickListener {
            binding.mainScrollView.smoothScrollTo(0, binding.flatTitleTextView.y.toInt())
        }
        // Select the tab of the section currently scrolled into view
        binding.mainScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY >= binding.flatTitleTextView.y.toInt()) {
                // Scrolling to or past the flat title's y position selects the second tab;
                // anywhere above it selects the first.
                binding.switchGeneralOrFlatTabLayout.getTabAt(1)?.select()
            } else {
                binding.switchGeneralOrFlatTabLayout.getTabAt(0)?.select()
            }
        })
        // The four range blocks are bound here, before initViews or any watcher can touch their
        // sliders and fields. The kitchen and living blocks stop early when neither filter has
        // that range.
        initTotalAreaInclude()
        initFloorInclude()
        initKitchenInclude()
        initLivingAreaInclude()
        settlementCheckersRadioGroup = binding.settlementRadioGroup
        // Each new result from the view model relabels and re-enables the show button with its
        // count, and hides the progress bar that clickSearch showed.
        flatsViewModel.pikFilter.observe(this) { pikFilter ->
            showCountButton(pikFilter.count)
            binding.progressLoadFiltr.visibility = View.GONE
        }
        setupTextForSettlementTextView(binding.settlementTextView, currentFilter)
        // The settlement buttons mirror currentFilter on open. No preference is checked when the
        // settlement key is empty, ready when ready is set, and end-of-year when the settlement
        // label matches this year's label.
        binding.settlementNoSelectedNowRadioButton.isChecked = currentFilter.selectedSettlement.key.isEmpty()
        // Choosing no preference clears both the settlement and ready, and resets the label to the
        // placeholder. It also clears flagSettlement so that this choice alone does not make the
        // filter active.
        binding.settlementNoSelectedNowRadioButton.setOnClickListener {
            currentFilter.selectedSettlement = PikSettlement()
            currentFilter.ready = false
            setupTextForSettlementTextView(binding.settlementTextView, currentFilter, true)
            clickSearch(currentFilter)
            flagSettlement = false

        }
        binding.settlementNowRadioButton.isChecked = currentFilter.ready
        // Ready and a specific settlement exclude each other, so picking ready clears the
        // settlement and forces the placeholder label.
        binding.settlementNowRadioButton.setOnClickListener {
            currentFilter.ready = true
            currentFilter.selectedSettlement = PikSettlement()
            setupTextForSettlementTextView(binding.settlementTextView, currentFilter, true)

            clickSearch(currentFilter)
            flagSettlement = true
        }
        // The year comes from the device clock in four-digit form. It is used both to recognise
        // and to build the end-of-year settlement.
        val date = Date()
        val currentYear =
                SimpleDateFormat("yyyy", Locale.getDefault()).format(date)

        // Matched by label text, so a settlement saved with an earlier year's label leaves this
        // button unchecked.
        binding.settlementToEndOfYearRadioButton.isChecked =
                currentFilter.selectedSettlement.text == "4 квартал $currentYear"
        binding.settlementToEndOfYearRadioButton.setOnClickListener {
            currentFilter.ready = false
            // Builds the end-of-year settlement for the current year. Its label is what the
            // checked state above compares against.
            currentFilter.selectedSettlement = PikSettlement("4 квартал $currentYear", "4.$currentYear")
            setupTextForSettlementTextView(binding.settlementTextView, currentFilter)
            clickSearch(currentFilter)
            flagSettlement = true

        }
        // Booked flats are excluded by status "free". Switching the option off sets null, which
        // checkFilterIsActive treats as no restriction.
        binding.excludeBookedSwitchCompat.isChecked = currentFilter.status != null
        binding.excludeBookedSwitchCompat.setOnClickListener {
            currentFilter.status = if (binding.excludeBookedSwitchCompat.isChecked) "free" else null
            clickSearch(currentFilter)
        }
        // These floor switches store 1 when on and null when off. checkFilterIsActive treats any
        // non-null value as a restriction.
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
        // finishId null means any finishing, 1 means with finishing and 0 means without. The two
        // specific choices also set the matching FinishType.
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
        // Closing through the cross goes through onDismiss like any other dismissal.
        binding.toolbarApartment.setNavigationOnClickListener { dismiss() }
        // resetFilters rebuilds currentFilter from baseFilter and refreshes every control.
        binding.resetFiltersTextView.setOnClickListener {
            resetFilters()
        }
        // Paints the room buttons from countOfRooms before their click handlers are attached.
        updateFlatTypes()
        // Each room button sends its analytics event and then toggles its FlatType group in
        // countOfRooms through pressFlatType.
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
        // A first bulk with id "-1" is shown as all blocks. A single bulk shows its title, and
        // more show a count, e.g. three bulks give "Выбрано 3".
        if (currentFilter.selectedBulk.isNotEmpty() && currentFilter.selectedBulk.first().id != "-1") {
            binding.selectedBulk.text = if (currentFilter.selectedBulk.size == 1) currentFilter.selectedBulk.first().title else "Выбрано ${currentFilter.selectedBulk.size}"
        } else {
            binding.selectedBulk.text = "Все корпуса"
        }
        // These listeners receive the fragment itself and work through its public members, such as
        // currentFilter and the label helpers below.
        binding.bulkBtn.setOnClickListener(FlatFilterBulkClickListener(this))
        binding.settlementTextView.setOnClickListener(FlatFilterSettlementClickListener(this))
        setupTextForFlatsFeaturesTextView()
        binding.flatFeaturesLinearLayout.setOnClickListener(FeaturesClickListener(this))
        binding.showFlatsButton.setOnClickListener {
            // checkFlags has to run first, because checkFilterIsActive reads the flags it sets.
            checkFlags()
            PikAnalytics.sendMetrica(
                "FilterShowFlats_69",
                "Фильтр подбора - Показать квартиры"
            )
            // The active state and the list refresh request go to the view model before the new
            // filter does.
            flatsViewModel.setIsFilterActive(checkFilterIsActive())
            flatsViewModel.updateList(true)
            // When nothing differs from the limits, the published filter is a copy of baseFilter
            // with empty bulk, feature and room selections.
            if (!checkFilterIsActive()) {
                flatsViewModel.changeFilter(
                    baseFilter.copy(
                        selectedSettlement = baseFilter.selectedSettlement.copy(),
                        selectedFeatureFlat = arrayListOf(),
                        selectedBulk = arrayListOf(),
                        countOfRooms = sortedSetOf()
                    )
                )
            } else {
                // Otherwise the ranges, collections and settlement are copied too. The controls
                // keep editing currentFilter in place, and this copy keeps the view model's filter
                // from changing with them.
                flatsViewModel.changeFilter(
                    currentFilter.copy(
                        countOfRooms = TreeSet(currentFilter.countOfRooms),
                        price = currentFilter.price.copy(),
                        floor = currentFilter.floor.copy(),
                        area = currentFilter.area.copy(),
                        areaLiving = currentFilter.areaLiving?.copy(),
                        kitchen = currentFilter.kitchen?.copy(),
                        selectedBulk = ArrayList(currentFilter.selectedBulk),
                        selectedFeatureFlat = ArrayList(currentFilter.selectedFeatureFlat),
                        selectedSettlement = currentFilter.selectedSettlement.copy()
                    )
                )
            }
            dismiss()
        }
        // The save-search button and the ready switch appear only for commercial estate; the
        // settlement row appears only for other types.
        Utils.visibleOrGone(binding.saveSearchButton, typeIds == EstateType.COMMERCIAL.id)
        Utils.visibleOrGone(binding.readyLinearLayout, typeIds == EstateType.COMMERCIAL.id)
        Utils.visibleOrGone(binding.settlementRelativeLayout, typeIds != EstateType.COMMERCIAL.id)
        Utils.visibleOrGone(binding.commercialBuildingFinishingInclude.root, typeIds == EstateType.COMMERCIAL.id)
        // Commercial estate: hide the flat-only sections and use the commercial price block
        if (typeIds == EstateType.COMMERCIAL.id) {
            // Commercial estate shows the settlement in the finishing include's description, under
            // a handover title, and opens its own settlement-date picker listener.
            setupTextForSettlementTextView(binding.commercialBuildingFinishingInclude.descriptionTextView, currentFilter)
            with(binding.commercialBuildingFinishingInclude) {
                titleTextView.text = "Передача"
                root.setOnClickListener(FlatFilterSettlementDateClickListener(this@FlatFilterDialogFragment))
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
            // Dividers are found by their "divider" tag among the wrapper's direct children only.
            binding.wrapper.forEach { view ->
                if (view.tag == "divider") view.visibility = View.GONE
            }
            // The inflate listener has to be set before inflate(), because ViewStub calls it
            // during inflation to bind the price controls.
            initCommercialPriceViewStub()
            binding.commercialPriceViewStub.inflate()
            // For commercial estate, ready is a single switch. Each toggle caches the filter and
            // searches again.
            binding.readySwitch.isChecked = currentFilter.ready
            binding.readySwitch.setOnClickListener {
                currentFilter.ready = binding.readySwitch.isChecked
                flatsViewModel.saveFilterToCacheIfNeed(currentFilter)
                clickSearch(currentFilter)
            }
            // The save-search button is shown only while the observed login state is true.
            flatsViewModel.isLoggedIn.observe(this) {
                Utils.visibleOrGone(binding.saveSearchButton, it)
            }
            binding.saveSearchButton.setOnClickListener(SaveSearchClickListener(this))
            // Once a subscription has been sent, the button is disabled, loses all caps and is
            // relabelled as saved.
            flatsViewModel.isSubscribeSent.observe(this) {
                binding.saveSearchButton.isEnabled = !it
                binding.saveSearchButton.isAllCaps = !it
                if (it) binding.saveSearchButton.text = "Поиск сохранен в избранное"
            }
        } else {
            // Non-commercial estate inflates the range price block, again with its inflate
            // listener set first.
            initCostInclude()
            binding.priceViewStub.inflate()
        }
    }

    private fun initCostInclude() {
        binding.priceViewStub.setOnInflateListener(FlatFilterCostInflateListener(this))
    }

    private fun initCommercialPriceViewStub() {
        binding.commercialPriceViewStub.setOnInflateListener(FlatFilterDialogFragmentCommercialPriceInflateListener(this))
    }

    /**
     * Binds the total area block. Bounds come from baseFilter and thumbs and texts from
     * currentFilter, followed by the watchers, the motion listener and the focus listeners. The
     * watchers are attached after the initial setText calls, so filling the fields does not run
     * them.
     */
    private fun initTotalAreaInclude() {
        // The layout's bar is cast unchecked to an Int bar; area values are Int throughout this
        // block.
        totalAreaRangeSeekBar = binding.totalAreaInclude.customRangeBar as RangeSeekBar<Int>
        totalAreaFromTextInputEditText = binding.totalAreaInclude.minTextInputEditText
        totalAreaToTextInputEditText = binding.totalAreaInclude.maxTextInputEditText

        binding.totalAreaInclude.titleTextView.text = "Общая площадь, м²"

        // Границы и текущие сохраненные значения
        totalAreaRangeSeekBar.setRangeValues(baseFilter.area.min, baseFilter.area.max)
        // The thumbs start at the stored selection, inside the bounds set on the line above.
        totalAreaRangeSeekBar.selectedMinValue = currentFilter.area.from
        totalAreaRangeSeekBar.selectedMaxValue = currentFilter.area.to

        // При перемещении на панели, меняем интервал
        totalAreaRangeSeekBar.setOnRangeSeekBarChangeListener(object : RangeSeekBar.OnRangeSeekBarChangeListener<Int> {
            // Dragging writes both ends into currentFilter, caches it and rewrites both fields.
            // Those setText calls also run the text watchers with the same values.
            override fun onRangeSeekBarValuesChanged(bar: RangeSeekBar<*>?, min: Int, max: Int) {
                // Сохранить значения
                currentFilter.area = currentFilter.area.copy(from = min)
                currentFilter.area = currentFilter.area.copy(to = max)

                flatsViewModel.saveFilterToCacheIfNeed(currentFilter)

                // Each setText runs the matching watcher, which accepts the value because it
                // already lies within the current bounds.
                totalAreaFromTextInputEditText.setText(min.toString())
                totalAreaToTextInputEditText.setText(max.toString())
            }
        })

        // Слушатели
        val areaFromToMinMax = currentFilter.area
        val areaRangeSeekBar = totalAreaRangeSeekBar
        val areaFromTextInputEditText = totalAreaFromTextInputEditText
        val areaToTextInputEditText = totalAreaToTextInputEditText
        val areaFromTextWatcher = totalAreaFromTextWatcher
        val areaToTextWatcher = totalAreaToTextWatcher

        areaFromToMinMax.run {
            areaFromTextInputEditText.setText(from.toString())
            areaToTextInputEditText.setText(to.toString())
            areaFromTextInputEditText.addTextChangedListener(areaFromTextWatcher)
            areaToTextInputEditText.addTextChangedListener(areaToTextWatcher)
            // Thumb release is handled by the shared motion listener class, with this block's
            // analytics event and description.
            areaRangeSeekBar.setMotionListener(
                FlatFilterDialogFragmentInitAnyIncludeMotionListener(
                    this@FlatFilterDialogFragment,
                    "FilterAreaSliderChange_64",
                    "Фильтр подбора - Площадь -",
                    areaRangeSeekBar
                )
            )
        }
        // Gaining focus clears the field for typing. Losing focus rewrites it from
        // currentFilter.area.from, which the watcher changes only for accepted input, then hides
        // the keyboard, searches and logs the slider values. E.g. with minimum 20 and stored
        // 'from' 35, typing 5 and leaving shows 35 again.
        totalAreaFromTextInputEditText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                totalAreaFromTextInputEditText.run {

                    // Границы от и до
                    val seekBar = totalAreaRangeSeekBar
                    val from = currentFilter.area.from
                    val min = baseFilter.area.min
                    val to = currentFilter.area.to

                    if (hasFocus()) {
                        setText("")
                    } else {
                        // Keeps the stored 'from' only while it lies in [min, to]. E.g. with min
                        // 20 and to 80, a stored 'from' of 90 would show 20.
                        val new =
                            if (from >= min && from <= to) from.toString() else min.toString()

                        if (!hasFocus()) {
                            setText(if ((min as Any) == baseFilter.price.min || (min as Any) == currentFilter.price.from) Utils.addPriceMask(
                                new
                            ) else new)
                            // Убираем клавиатуру
                            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                            // Every focus loss starts a new search, even when the value did not
                            // change.
                            clickSearch(currentFilter)
                            // В метрику
                            PikAnalytics.sendMetrica(
                                event = "FilterAreaSliderChange_64",
                                description = this@FlatFilterDialogFragment.resources.getString(
                                    R.string.event_from_to,
                                    "Фильтр подбора - Площадь -",
                                    seekBar.selectedMinValue,
                                    seekBar.selectedMaxValue
                                )
                            )
                        }
                    }
                }
            }
        }

        // Mirror of the 'from' focus listener for the upper end. It falls back to the base maximum
        // when the stored 'to' is outside [from, max].
        totalAreaToTextInputEditText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                totalAreaToTextInputEditText.run {

                    // Границы от и до
                    val seekBar = totalAreaRangeSeekBar
                    val to = currentFilter.area.to
                    val from = currentFilter.area.from
                    val max = baseFilter.area.max

                    if (hasFocus()) {
                        setText("")
                    } else {
                        // E.g. with 'from' 20 and maximum 150, a stored 'to' of 120 is shown as
                        // is, while 200 would show 150.
                        var new = if (to >= from && to <= max) to.toString() else max.toString()

                        if (!hasFocus()) {
                            setText(if ((from as Any) == baseFilter.price.min || (from as Any) == currentFilter.price.from) Utils.addPriceMask(
                                new
                            ) else new)

                            // Убираем клавиатуру
                            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                            clickSearch(currentFilter)
                            // В метрику
                            PikAnalytics.sendMetrica(
                                event = "FilterAreaSliderChange_64",
                                description = this@FlatFilterDialogFragment.resources.getString(
                                    R.string.event_from_to,
                                    "Фильтр подбора - Площадь -",
                                    seekBar.selectedMinValue,
                                    seekBar.selectedMaxValue
                                )
                            )
                        }
                    }
                }
            }
        }
    }
    /**
     * Binds the floor block in the same order as the area block. Unlike area, floor slider moves
     * and typed floors are not written to the view model cache.
     */
    private fun initFloorInclude() {
        floorRangeSeekBar = binding.floorInclude.customRangeBar as RangeSeekBar<Int>
        floorFromTextInputEditText = binding.floorInclude.minTextInputEditText
        floorToTextInputEditText = binding.floorInclude.maxTextInputEditText
        val floorTextView = binding.floorInclude.titleTextView
        floorTextView.text = "Этаж"

        // Slider bounds are the base floor limits; the thumbs start at the stored floor selection.
        floorRangeSeekBar.setRangeValues(baseFilter.floor.min, baseFilter.floor.max)
        floorRangeSeekBar.selectedMinValue = currentFilter.floor.from
        floorRangeSeekBar.selectedMaxValue = currentFilter.floor.to

        floorRangeSeekBar.setOnRangeSeekBarChangeListener { _, minValue, maxValue ->
            currentFilter.floor = currentFilter.floor.copy(from = minValue)
            currentFilter.floor = currentFilter.floor.copy(to = maxValue)
            floorFromTextInputEditText.setText(minValue.toString())
            floorToTextInputEditText.setText(maxValue.toString())
        }

        val floorFromText = currentFilter.floor.from.toString()
        val floorToText = currentFilter.floor.to.toString()

        floorFromTextInputEditText.setText(floorFromText)
        floorToTextInputEditText.setText(floorToText)

        // Attached after the initial texts are set, so the fill does not run them.
        floorFromTextInputEditText.addTextChangedListener(floorFromTextWatcher)
        floorToTextInputEditText.addTextChangedListener(floorToTextWatcher)

        // Thumb release searches and logs through the shared motion listener with the floor event.
        floorRangeSeekBar.setMotionListener(FlatFilterDialogFragmentInitAnyIncludeMotionListener(this, "FilterFloorSliderChange_65", "Фильтр подбора - Этаж -", floorRangeSeekBar))

        // The field is cleared while focused; on focus loss it shows the stored value
        // (or the allowed bound if that value is out of range) and the search is rerun.
        floorFromTextInputEditText.onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                val activity = this@FlatFilterDialogFragment
                val textInputEditText = floorFromTextInputEditText
                val seekBar = floorRangeSeekBar
                val startValue = currentFilter.floor.from
                val minValue = baseFilter.floor.min
                val endValue = currentFilter.floor.to

                if (textInputEditText.hasFocus()) {
                    textInputEditText.setText("")
                } else {
                    // The stored 'from' is kept only within [base min, current to]; otherwise the
                    // base floor minimum is shown.
                    val isIncluded = startValue >= minValue && startValue <= endValue
                    val oldValue = if (isIncluded) {startValue.toString()} else {minValue.toString()}

                    if (!textInputEditText.hasFocus()) {
                        val mask = if (minValue.equals(baseFilter.price.min) || minValue.equals(currentFilter.price.from)) {
                            Utils.addPriceMask(oldValue)
                        } else {
                            oldValue
                        }

                        textInputEditText.setText(mask)
                        inputMethodManager.hideSoftInputFromWindow(textInputEditText.windowToken, 0)

                        // Searches with the current filter after every focus loss, then logs both
                        // thumb values.
                        activity.clickSearch(currentFilter)

                        PikAnalytics.sendMetrica("FilterFloorSliderChange_65", activity.resources.getString(R.string.event_from_to, "Фильтр подбора - Этаж -", seekBar.selectedMinValue, seekBar.selectedMaxValue))
                    }
                }
            }
        }

        floorToTextInputEditText.onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                val activity = this@FlatFilterDialogFragment
                val textInputEditText = floorToTextInputEditText
                val seekBar = floorRangeSeekBar
                // Here startValue holds the current upper floor and endValue the lower one. The
                // upper floor is kept within [lower, base max]; otherwise the base maximum is
                // shown.
                val startValue = currentFilter.floor.to
                val endValue = currentFilter.floor.from
                val maxValue = baseFilter.floor.max

                if (textInputEditText.hasFocus()) {
                    textInputEditText.setText("")
                } else {
                    val isIncluded = startValue >= endValue && startValue <= maxValue
                    val oldValue = if (isIncluded) {startValue.toString()} else {maxValue.toString()}

                    if (!textInputEditText.hasFocus()) {
                        val mask = if (endValue.equals(baseFilter.price.min) || endValue.equals(currentFilter.price.from)) {
                            Utils.addPriceMask(oldValue)
                        } else {
                            oldValue
                        }

                        textInputEditText.setText(mask)
                        inputMethodManager.hideSoftInputFromWindow(textInputEditText.windowToken, 0)

                        activity.clickSearch(currentFilter)

                        PikAnalytics.sendMetrica("FilterFloorSliderChange_65", activity.resources.getString(R.string.event_from_to, "Фильтр подбора - Этаж -", seekBar.selectedMinValue, seekBar.selectedMaxValue))
                    }
                }            }
        }

    }

    /**
     * Binds the kitchen block. When neither filter has a kitchen range, it returns right after
     * setting the title, leaving the slider and fields without bounds, values or listeners.
     */
    private fun initKitchenInclude() {
        kitchenAreaFromTextInputEditText = binding.kitchenAreaInclude.minTextInputEditText
        kitchenAreaToTextInputEditText = binding.kitchenAreaInclude.maxTextInputEditText
        kitchenAreaRangeSeekBar = binding.kitchenAreaInclude.customRangeBar as RangeSeekBar<Int>
        binding.kitchenAreaInclude.titleTextView.text = resources.getString(R.string.kitchen_area)

        if (baseFilter.kitchen == null && currentFilter.kitchen == null) {
            return
        }
        // Bounds and thumbs are read through nullable access, since only one of the two kitchen
        // ranges has to exist to get this far.
        kitchenAreaRangeSeekBar.setRangeValues(baseFilter.kitchen?.min, baseFilter.kitchen?.max)
        kitchenAreaRangeSeekBar.selectedMinValue = currentFilter.kitchen?.from
        kitchenAreaRangeSeekBar.selectedMaxValue = currentFilter.kitchen?.to

        kitchenAreaRangeSeekBar.setOnRangeSeekBarChangeListener(object : RangeSeekBar.OnRangeSeekBarChangeListener<Int> {
            override fun onRangeSeekBarValuesChanged(bar: RangeSeekBar<*>, minValue: Int, maxValue: Int) {

                currentFilter.kitchen = currentFilter.kitchen?.copy(min = minValue)
                currentFilter.kitchen = currentFilter.kitchen?.copy(max = maxValue)

                val minValueString = minValue.toString()
                val maxValueString = maxValue.toString()

                kitchenAreaFromTextInputEditText.setText(minValueString)
                kitchenAreaToTextInputEditText.setText(maxValueString)
            }

        })

        val kitchenArea = currentFilter.kitchen!!

        // The fields start from the current kitchen range. The watchers are attached after this,
        // so the fill does not run them.
        kitchenAreaFromTextInputEditText.setText(kitchenArea.from.toString())
        kitchenAreaToTextInputEditText.setText(kitchenArea.to.toString())

        kitchenAreaFromTextInputEditText.addTextChangedListener(kitchenAreaFromTextWatcher)
        kitchenAreaToTextInputEditText.addTextChangedListener(kitchenAreaToTextWatcher)

        // Thumb release searches and logs through the shared motion listener with the kitchen
        // event.
        kitchenAreaRangeSeekBar.setMotionListener(
            FlatFilterDialogFragmentInitAnyIncludeMotionListener(
                this,
                "FilterKitchenAreaSliderChange_66",
                "Фильтр подбора - Площадь кухни - От ",
                kitchenAreaRangeSeekBar
            )
        )

        // Gaining focus clears the field. Losing focus restores the stored kitchen 'from', then
        // hides the keyboard, searches and logs the thumbs.
        kitchenAreaFromTextInputEditText.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            val text = kitchenAreaFromTextInputEditText
            val bar = kitchenAreaRangeSeekBar
            val from = currentFilter.kitchen!!.from
            val min = baseFilter.kitchen!!.min
            val to = currentFilter.kitchen!!.to
            if (text.hasFocus()) {
                text.setText("")
            } else {
                // Keep the entered value only while it lies inside [min, to]
                val value = if (from >= min && from <= to) from.toString() else min.toString()
                if (!text.hasFocus()) {
                    text.setText(
                        if ((min as Any) == baseFilter.price.min || (min as Any) == currentFilter.price.from)
                            Utils.addPriceMask(value) else value
                    )
                    inputMethodManager.hideSoftInputFromWindow(text.windowToken, 0)
                    clickSearch(currentFilter)
                    val event = resources.getString(
                        R.string.event_from_to,
                        "Фильтр подбора - Площадь кухни - От ",
                        bar.selectedMinValue,
                        bar.selectedMaxValue
                    )
                    PikAnalytics.sendMetrica("FilterKitchenAreaSliderChange_66", event)
                }
            }
        }
        // Upper kitchen field: gaining focus clears it. Losing focus shows the stored 'to' or the
        // base kitchen maximum, then searches and logs.
        kitchenAreaToTextInputEditText.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            val text = kitchenAreaToTextInputEditText
            val bar = kitchenAreaRangeSeekBar
            val to = currentFilter.kitchen!!.to
            val from = currentFilter.kitchen!!.from
            val max = baseFilter.kitchen!!.max
            if (text.hasFocus()) {
                text.setText("")
            } else {
                // Keep the entered value only while it lies inside [from, max]
                val value = if (to >= from && to <= max) to.toString() else max.toString()
                if (!text.hasFocus()) {
                    text.setText(
                        if ((from as Any) == baseFilter.price.min || (from as Any) == currentFilter.price.from)
                            Utils.addPriceMask(value) else value
                    )
                    inputMethodManager.hideSoftInputFromWindow(text.windowToken, 0)
                    clickSearch(currentFilter)
                    val event = resources.getString(
                        R.string.event_from_to,
                        "Фильтр подбора - Площадь кухни - От ",
                        bar.selectedMinValue,
                        bar.selectedMaxValue
                    )
                    PikAnalytics.sendMetrica("FilterKitchenAreaSliderChange_66", event)
                }
            }
        }
    }
    /**
     * Binds the living area block. The shared initAnyInclude fills the fields, attaches the
     * watchers and searches on thumb release.
     */
    private fun initLivingAreaInclude() {
        livingAreaFromTextInputEditText = binding.livingAreaInclude.minTextInputEditText
        livingAreaToTextInputEditText = binding.livingAreaInclude.maxTextInputEditText
        livingAreaRangeSeekBar = binding.livingAreaInclude.customRangeBar as RangeSeekBar<Int>
        binding.livingAreaInclude.titleTextView.text = requireContext().resources.getString(R.string.living_area)
        // Neither filter has a living range, so the block keeps only its title.
        if (baseFilter.areaLiving == null && currentFilter.areaLiving == null) return

        livingAreaRangeSeekBar.setRangeValues(baseFilter.areaLiving?.min, baseFilter.areaLiving?.max)
        livingAreaRangeSeekBar.setSelectedMinValue(currentFilter.areaLiving?.from)
        livingAreaRangeSeekBar.setSelectedMaxValue(currentFilter.areaLiving?.to)

        // Dragging writes both ends of areaLiving and rewrites both fields, which runs the
        // watchers attached by initAnyInclude.
        livingAreaRangeSeekBar.setOnRangeSeekBarChangeListener { _, minVal, maxVal ->
            currentFilter.areaLiving = currentFilter.areaLiving?.copy(from = minVal)
            currentFilter.areaLiving = currentFilter.areaLiving?.copy(to = maxVal)
            livingAreaFromTextInputEditText.setText(minVal.toString())
            livingAreaToTextInputEditText.setText(maxVal.toString())
        }

        initAnyInclude(
            currentFilter.areaLiving!!,
            livingAreaRangeSeekBar,
            livingAreaFromTextInputEditText,
            livingAreaToTextInputEditText,
            livingAreaFromTextWatcher,
            livingAreaToTextWatcher,
            "FilterLivingAreaSliderChange_67",
            "Фильтр подбора - Жилая площадь  - От ",
        )

        // Clears the field on focus; on focus loss restores a valid value and runs the search
        livingAreaFromTextInputEditText
            .setOnFocusChangeListener { _, _ ->
                with(currentFilter.areaLiving!!) {
                    val selectedMinValue = from
                    val minValue = baseFilter.areaLiving!!.min
                    val maxOrSelectedMaxValue = to
                    with(livingAreaFromTextInputEditText) {
                        if (hasFocus()) {
                            setText("")
                        } else {
                            // E.g. with base minimum 10, stored 'from' 15 and 'to' 60, the field
                            // shows 15; a stored 5 would show 10.
                            val newMin =
                                if (selectedMinValue in minValue..maxOrSelectedMaxValue) {
                                    selectedMinValue.toString()
                                } else {
                                    minValue.toString()
                                }
                            if (!hasFocus()) {
                                setText(
                                    if ((minValue as Any) == baseFilter.price.min ||
                                        (minValue as Any) == currentFilter.price.from
                                    ) {
                                        Utils.addPriceMask(newMin)
                                    } else {
                                        newMin
                                    }
                                )
                                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                                clickSearch(currentFilter)
                                PikAnalytics.sendMetrica(
                                    "FilterLivingAreaSliderChange_67",
                                    requireContext().resources.getString(
                                        R.string.event_from_to,
                                        "Фильтр подбора - Жилая площадь  - От ",
                                        livingAreaRangeSeekBar.selectedMinValue,
                                        livingAreaRangeSeekBar.selectedMaxValue,
                                    )
                                )
                            }
                        }
                    }
                }
            }

        livingAreaToTextInputEditText
            .setOnFocusChangeListener { _, _ ->
                with(currentFilter.areaLiving!!) {
                    // Both currentToValue and maxOrSelectedMaxValue hold the stored 'to'; the
                    // fallback is the base living maximum.
                    val maxOrSelectedMaxValue = to
                    val currentToValue = maxOrSelectedMaxValue
                    val minOrSelectedMinValue = from
                    val maxValue = baseFilter.areaLiving!!.max
                    with(livingAreaToTextInputEditText) {
                        if (hasFocus()) {
                            setText("")
                        } else {
                            // E.g. with 'from' 15 and base maximum 80, a stored 'to' of 60 is
                            // shown, while 90 would show 80.
                            val newMax =
                                if (currentToValue in minOrSelectedMinValue..maxValue) {
                                    currentToValue.toString()
                                } else {
                                    maxValue.toString()
                                }
                            if (!hasFocus()) {
                                setText(
                                    if ((minOrSelectedMinValue as Any) == baseFilter.price.min ||
                                        (minOrSelectedMinValue as Any) == currentFilter.price.from
                                    ) {
                                        Utils.addPriceMask(newMax)
                                    } else {
                                        newMax
                                    }
                                )
                                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                                clickSearch(currentFilter)
                                PikAnalytics.sendMetrica(
                                    "FilterLivingAreaSliderChange_67",
                                    requireContext().resources.getString(
                                        R.string.event_from_to,
                                        "Фильтр подбора - Жилая площадь  - От ",
                                        livingAreaRangeSeekBar.selectedMinValue,
                                        livingAreaRangeSeekBar.selectedMaxValue,
                                    )
                                )
                            }
                        }
                    }
                }
            }
    }

    /**
     * Fills both fields from the range, formatting costs with JavaUtils.ParsingNumber. It then
     * attaches the watchers, so the fill does not trigger them, and sets a thumb-release listener
     * that searches and logs.
     */
    private fun <T> initAnyInclude(
        firstParameter: FromToMinMax<T>,
        rangeSeekBar: RangeSeekBar<T>,
        fromTextInputEditText: TextInputEditText,
        toTextInputEditText: TextInputEditText,
        fromTextWatcher: TextWatcher,
        toTextWatcher: TextWatcher,
        eventName: String,
        eventDescription: String,
        isCost: Boolean = false
    ) where T : Number, T : Comparable<T> {
        with(fromTextInputEditText) {
            if (isCost) {
                setText(JavaUtils.ParsingNumber(firstParameter.from.toString()))
            } else {
                setText(firstParameter.from.toString())
            }
        }
        with(toTextInputEditText) {
            if (isCost) {
                setText(JavaUtils.ParsingNumber(firstParameter.to.toString()))
            } else {
                setText(firstParameter.to.toString())
            }
        }
        fromTextInputEditText.addTextChangedListener(fromTextWatcher)
        toTextInputEditText.addTextChangedListener(toTextWatcher)
        // Search and analytics run on thumb release. A drag across many values therefore causes a
        // search per release, while the change listeners set by callers only update the fields and
        // the filter.
        rangeSeekBar.setMotionListener(object : RangeSeekBar.MotionUpListener {
            override fun motionUp(thumb: Int) {
                clickSearch(currentFilter)
                PikAnalytics.sendMetrica(
                    eventName,
                    requireContext()
                        .resources
                        .getString(
                            R.string.event_from_to,
                            eventDescription,
                            rangeSeekBar.selectedMinValue,
                            rangeSeekBar.selectedMaxValue
                        )
                )
            }
        })
    }

    /**
     * Commercial variant of initAnyInclude. One field shows the range's upper bound with the price
     * mask, and thumb release searches and logs the slider values.
     */
    private fun <T> initCommercialViewSub(
        firstParameter: FromToMinMax<T>,
        customRangeBar: RangeSeekBar<T>,
        commercialViewSubTextInputEditText: TextInputEditText,
        commercialViewSubTextWatcher: TextWatcher,
        eventName: String,
        eventDescription: String
    ) where T : Number, T : Comparable<T> {
        with(commercialViewSubTextInputEditText) {
            // The masked text is set before the watcher is attached, so this fill does not reach
            // it.
            setText(Utils.addPriceMask(firstParameter.to.toString()))
            addTextChangedListener(commercialViewSubTextWatcher)
        }
        customRangeBar.setMotionListener(object : RangeSeekBar.MotionUpListener {
            override fun motionUp(thumb: Int) {
                clickSearch(currentFilter)
                PikAnalytics.sendMetrica(
                    eventName,
                    requireContext()
                        .resources
                        .getString(
                            R.string.event_from_to,
                            eventDescription,
                            customRangeBar.selectedMinValue,
                            customRangeBar.selectedMaxValue
                        )
                )
            }
        })
    }

    /**
     * Inclusive on both ends: e.g. 5 is accepted for [5, 10] and 11 is not.
     */
    private fun <T : Comparable<T>> isCorrectValue(number: T, minimumNumber: T, maximumNumber: T): Boolean {
        return number >= minimumNumber && number <= maximumNumber
    }
    /**
     * Replaces currentFilter with a copy of baseFilter whose ranges and collections are new
     * objects, so later in-place edits leave baseFilter untouched. Bulk and feature selections are
     * emptied, while the room counts start from the base set.
     */
    private fun resetFilters() {
        currentFilter = baseFilter.copy(
                selectedBulk = arrayListOf(),
                countOfRooms = TreeSet(baseFilter.countOfRooms),
                selectedSettlement = baseFilter.selectedSettlement.copy(),
                price = baseFilter.price.copy(),
                area = baseFilter.area.copy(),
                floor = baseFilter.floor.copy(),
                kitchen = baseFilter.kitchen?.copy(),
                areaLiving = baseFilter.areaLiving?.copy(),
                selectedFeatureFlat = arrayListOf()
        )

        // The arguments are updated too, so a fragment rebuilt from them in onCreate starts from
        // the reset filter.
        requireArguments().putSerializable(
                "CURRENT_FILTER_BUNDLE",
                currentFilter
        )

        // The views are refreshed from baseFilter; their text watchers then write those values
        // back into currentFilter.
        initViews(baseFilter)
    }

    /**
     * Returns every control to the values of filter. It clears the flags, switches, radio choices
     * and labels, resets the sliders and fills the range fields with the filter's minimum and
     * maximum, then searches with filter. The field writes run the attached watchers, which update
     * currentFilter as well.
     */
    private fun initViews(filter: FlatFilter) {
        //Блоки
        flagBlock = false
        //Цена
        flagPrice = false
        //Площадь
        flagArea = false
        //Этаж
        flagFloor = false
        //Населенный пункт
        flagSettlement = false
        //Кухня
        flagKitchen = false
        //Площадь жилая
        flagAreaLiving = false

        // Setting isChecked here does not run the click listeners, so these lines do not change
        // currentFilter.
        binding.excludeBookedSwitchCompat.isChecked = false
        binding.notFirstFloorSwitchCompat.isChecked = false
        binding.notLastFloorSwitchCompat.isChecked = false

        binding.readySwitch.isChecked = false

        // Selecting through the radio group unchecks the other settlement buttons in that group.
        binding.settlementRadioGroup.check(binding.settlementNoSelectedNowRadioButton.id)
        setupTextForSettlementTextView(
                binding.settlementTextView,
                filter,
                true
        )

        setupTextForSettlementTextView(
                binding.commercialBuildingFinishingInclude.descriptionTextView,
                filter,
                true
        )
        //Отделка
        binding.finishingRadioGroup.check(binding.allFinishingRadioButton.id)

        costRangeSeekBar.resetSelectedValues()

        //Поля цены заполняются, только если их ViewStub уже развернут
        if (binding.commercialPriceViewStub.parent == null) {
            // A ViewStub removes itself from its parent when inflated, so a null parent means the
            // commercial price field exists and can be filled with the maximum price.
            commercialCostTextInputEditText?.setText(
                    Utils.addPriceMask(
                            filter.price.max.toLong().toString()
                    )
            )

        }
        // The same test applies to the range price block, whose two fields show the price limits
        // formatted by JavaUtils.ParsingNumber.
        if (binding.priceViewStub.parent == null) {
            costFromTextInputEditText?.setText(
                    JavaUtils.ParsingNumber(filter.price.min.toLong().toString())
            )
            costToTextInputEditText?.setText(
                    JavaUtils.ParsingNumber(
                            filter.price.max.toLong().toString()
                    )
            )
        }
        totalAreaRangeSeekBar.resetSelectedValues()
        floorRangeSeekBar.resetSelectedValues()
        kitchenAreaRangeSeekBar.resetSelectedValues()
        livingAreaRangeSeekBar.resetSelectedValues()

        // E.g. with base area 20..150, the fields show 20 and 150. The area watchers store those
        // values in currentFilter when they lie within its current bounds.
        totalAreaFromTextInputEditText.setText(filter.area.min.toInt().toString())
        totalAreaToTextInputEditText.setText(filter.area.max.toInt().toString())

        floorFromTextInputEditText.setText(filter.floor.min.toInt().toString())
        floorToTextInputEditText.setText(filter.floor.max.toInt().toString())

        livingAreaFromTextInputEditText.setText(
                filter.areaLiving?.min?.toString()
                        ?: "null"
        )
        livingAreaToTextInputEditText.setText(
                filter.areaLiving?.max?.toString()
                        ?: "null"
        )

        kitchenAreaFromTextInputEditText.setText(
                filter.kitchen?.min?.toString()
                        ?: "null"
        )
        kitchenAreaToTextInputEditText.setText(
                filter.kitchen?.max?.toString()
                        ?: "null"
        )

        // The features label falls back to the "no" string.
        binding.flatFeaturesTextView.text = resources.getString(R.string.no)

        // The bulk label here reads the count and title from currentFilter, while the empty test
        // reads filter.
        if (filter.selectedBulk.isEmpty()) {
            binding.selectedBulk.text = "Все корпуса"
        } else {
            binding.selectedBulk.text = if (currentFilter.selectedBulk.size == 1)
                currentFilter.selectedBulk.first().title
            else "Выбрано ${currentFilter.selectedBulk.size}"
        }

        // Repaints the room buttons from the reset countOfRooms.
        updateFlatTypes()

        // The search uses filter itself rather than currentFilter.
        clickSearch(filter)
    }

    /**
     * Blanks and disables the show button and shows the progress bar until the pikFilter observer
     * delivers a count. Commercial estate searches with a copy whose minimum price is 0, leaving
     * the caller's filter untouched. E.g. a price minimum of 500 is sent as 0, while 'from' and
     * 'to' keep their values.
     */
    internal fun clickSearch(
            flatFilter: FlatFilter
    ) {

        with(binding.showFlatsButton) {
            text = ""
            isEnabled = false
        }
        binding.progressLoadFiltr.visibility = View.VISIBLE

        val correctedFlatFilter = when (typeIds) {
            EstateType.COMMERCIAL.id -> {
                flatFilter.copy(
                        price = flatFilter.price.copy(
                                min = 0
                        )
                )
            }
            else -> flatFilter
        }
        flatsViewModel.clickSearch(correctedFlatFilter)
    }

    /**
     * Active means any flag is set or any selection field holds a value. E.g. one chosen room
     * count makes it true even when every range equals the limits.
     */
    private fun checkFilterIsActive(): Boolean {
        return (flagArea || flagBlock || flagFloor || flagPrice || flagKitchen || flagAreaLiving || flagSettlement
                || currentFilter.selectedBulk.isNotEmpty()
                || currentFilter.countOfRooms.isNotEmpty()
                || currentFilter.status != null
                || currentFilter.notFirstFloor != null
                || currentFilter.notLastFloor != null
                || currentFilter.finishId != null
                || currentFilter.selectedFeatureFlat.isNotEmpty())
    }

    /**
     * A null count leaves the label unchanged and the button enabled. A count of zero disables the
     * button and shows the inactive background. E.g. a count of 12 is written with the flats or
     * commercial quantity string for 12, depending on typeIds.
     */
    private fun showCountButton(count: Int?) {
        count?.let {
            binding.showFlatsButton.text =
                if (typeIds != EstateType.COMMERCIAL.id)
                    resources.getQuantityString(R.plurals.selected_flats, count, count)
                else
                    resources.getQuantityString(R.plurals.selected_commercial, count, count)
        }

        binding.showFlatsButton.apply {
            // Only an exact zero disables the button; a missing count keeps it usable.
            isEnabled = count == null || count != 0
            background = if (count == null || count != 0)
                resources.getDrawable(R.drawable.button_padding)
            else
                resources.getDrawable(R.drawable.button_padding_no_active)
        }
    }

    /**
     * Toggles a room group. If countOfRooms holds any value from the type's group, every value of
     * that group is removed; otherwise only the group's first value is added. E.g. for a group
     * with several values, a set holding just its second value counts as selected, and a press
     * removes it.
     */
    private fun pressFlatType(type: FlatType) {
        if (currentFilter.countOfRooms.find { it in type.types }?.isNotEmpty() == true) {
            currentFilter.countOfRooms.removeAll(type.types.toSet())
        } else {
            currentFilter.countOfRooms.add(type.types.first().toString())
        }
        // The buttons are repainted and a new count is requested after each toggle.
        updateFlatTypes()
        clickSearch(currentFilter)
    }

    /**
     * Paints each room button as selected or not. FlatType.id indexes the four-element view lists,
     * so each id must lie in 0..3.
     */
    private fun updateFlatTypes() {
        val typeFonList = arrayListOf(binding.fonType0, binding.fonType1, binding.fonType2, binding.fonType3)
        val typeList = arrayListOf(binding.type0, binding.type1, binding.type2, binding.type3)
        val textList = arrayListOf(binding.text0, binding.text1, binding.text2, binding.text3)
        FlatType.values().forEach {
            val id: Int = it.id
            if (currentFilter.countOfRooms.find { item -> item in it.types }?.isNotEmpty() == true) {
                textList[id].setTextColor(resources.getColor(android.R.color.white))
                typeList[id].setBackgroundColor(resources.getColor(R.color.colorOrange))
                typeFonList[id].setBackgroundColor(resources.getColor(R.color.colorOrangeBorder))
            } else {
                textList[id].setTextColor(Color.parseColor("#8C000000"))
                typeList[id].setBackgroundColor(resources.getColor(R.color.colorWhite))
                typeFonList[id].setBackgroundColor(resources.getColor(R.color.colorGrayBorder))
            }
        }
    }

    /**
     * Generic form of the focus handling. Gaining focus clears the field. Losing focus shows
     * currentValue when it lies inside [min, max], otherwise min for a 'from' field or max for a
     * 'to' field, then hides the keyboard, searches and logs the slider values.
     */
    private fun <T> changeTextInputFocus(
            textInputEditText: TextInputEditText,
            seekBar: RangeSeekBar<T>,
            isFrom: Boolean,
            currentValue: T,
            min: T,
            max: T,
            eventName: String,
            eventDescription: String
    ) where T : Number, T : Comparable<T> {
        if (textInputEditText.hasFocus()) {
            textInputEditText.setText("")
        } else {
            val currentValueString = if (currentValue >= min && currentValue <= max) currentValue.toString() else {
                if (isFrom) min.toString() else max.toString()
            }
            when {
                !textInputEditText.hasFocus() -> {
                    textInputEditText.setText(if (min == baseFilter.price.min || min == currentFilter.price.from)
                        Utils.addPriceMask(currentValueString) else currentValueString)
                    inputMethodManager.hideSoftInputFromWindow(textInputEditText.windowToken, 0)
                    clickSearch(currentFilter)
                    val string = resources.getString(
                            R.string.event_from_to, eventDescription, seekBar.selectedMinValue, seekBar.selectedMaxValue
                    )
                    PikAnalytics.sendMetrica(eventName, string)
                }
            }
        }
    }

    /**
     * Generic form of the watcher logic. It returns the value to store for a typed number, or null
     * when the text is empty, shorter than minimumValue, or out of range but still too short to
     * judge. Only Int and Long bounds are parsed; any other number type yields null.
     */
    private fun <T> getActualTextInputValues(
            charSequence: Editable?,
            textInputEditText: TextInputEditText,
            rangeSeekBar: RangeSeekBar<T>,
            isFrom: Boolean,
            minimumValue: T,
            maximum: T
    ): T? where T : Number, T : Comparable<T> {
        if (charSequence != null
                && charSequence.isNotEmpty()
                && charSequence.length >= minimumValue.toString().length) {
            val minimumValueCurrent: T? = Utils.fromTextToString(charSequence).let {
                when {
                    minimumValue::class == Int::class -> it.toInt() as T
                    minimumValue::class == Long::class -> it.toLong() as T
                    else -> null
                }
            }
            // E.g. with Int bounds 1..25 for a 'from' field: "7" returns 7 and moves the lower
            // thumb. "40" resets the text to 1 and returns 1. "0" is out of range but shorter than
            // 25, so null is returned.
            minimumValueCurrent?.also { min ->
                val minApproved = if (min >= minimumValue && min <= maximum) {
                    min
                } else {
                    // Пока введено меньше цифр, чем у максимума, значение не меняем
                    if (min.toString().length < maximum.toString().length)
                        return null
                    // Out-of-range input snaps to the bound on the field's own side and rewrites
                    // the text, which runs that field's watcher again.
                    if (isFrom) minimumValue.also {
                        textInputEditText.setText(minimumValue.toString())
                    } else maximum.also {
                        textInputEditText.setText(maximum.toString())
                    }
                }

                // The accepted value moves the thumb for the field's side before being returned.
                if (isFrom) rangeSeekBar.setSelectedMinValue(minApproved) else rangeSeekBar.setSelectedMaxValue(minApproved)
                return minApproved
            }
        }
        return null
    }

    /**
     * Each range flag is true when either end of the current range differs from the matching base
     * limit. Price is compared as Long, so the number type of the price range does not matter. A
     * kitchen or living range missing from both filters compares null with null and leaves its
     * flag false. E.g. base area 20..150 with current 20..100 sets flagArea.
     */
    private fun checkFlags() {
        flagPrice = (baseFilter.price.min.toLong() != currentFilter.price.from.toLong())
                || baseFilter.price.max.toLong() != currentFilter.price.to.toLong()
        flagArea = baseFilter.area.min != currentFilter.area.from
                || baseFilter.area.max != currentFilter.area.to
        flagFloor = baseFilter.floor.min != currentFilter.floor.from
                || baseFilter.floor.max != currentFilter.floor.to
        flagKitchen = baseFilter.kitchen?.min != currentFilter.kitchen?.from
                || baseFilter.kitchen?.max != currentFilter.kitchen?.to
        flagAreaLiving = baseFilter.areaLiving?.min != currentFilter.areaLiving?.from
                || baseFilter.areaLiving?.max != currentFilter.areaLiving?.to
        flagBlock = currentFilter.selectedBulk.isNotEmpty()
    }

    /**
     * The chosen settlement label is shown only when filter has a non-empty settlement key and
     * isSetEmpty is false. Otherwise it shows a placeholder that depends on the estate type; the
     * label text itself is read from currentFilter.
     */
    fun setupTextForSettlementTextView(textView: TextView, filter: FlatFilter, isSetEmpty: Boolean = false) {
        textView.text = if (filter.selectedSettlement.key.isNotEmpty() && !isSetEmpty)
            currentFilter.selectedSettlement.text
        else {
            if (typeIds != EstateType.COMMERCIAL.id)
                resources.getString(R.string.select)
            else "Не имеет значения"
        }
    }

    /**
     * With no features it shows the "no" string, with one feature its name, and with more a count
     * such as "Выбрано 2".
     */
    fun setupTextForFlatsFeaturesTextView() {
        binding.flatFeaturesTextView.text = when {
            currentFilter.selectedFeatureFlat.isEmpty() -> resources.getString(R.string.no)
            currentFilter.selectedFeatureFlat.size > 1 -> "Выбрано ${currentFilter.selectedFeatureFlat.size}"
            else -> currentFilter.selectedFeatureFlat.first().name
        }
    }

}
