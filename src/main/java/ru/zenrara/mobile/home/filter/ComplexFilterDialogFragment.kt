/*
 * Shows a bottom-sheet filter form and keeps every control in step with a shared
 * ComplexFilterViewModel. Each init function binds one section of the form. Its LiveData observers
 * write view-model state into the widgets, and its listeners pass user actions back to view-model
 * setters, whose results come back through the same observers. The binding is inflated in
 * onCreateView, and onViewCreated then calls the init functions, which fill the lateinit price
 * fields. The confirm button commits the filter to the view model before dismissing. Every
 * dismissal, however triggered, logs an analytics event in onDismiss.
 */
package ru.zenrara.mobile.home.filter

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputEditText
import org.koin.android.ext.android.getDefaultScope
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.Divider
import ru.zenrara.mobile.components.RangeSeekBar
import ru.zenrara.mobile.components.adapters.UniversalRadioButtonAdapter
import ru.zenrara.mobile.databinding.FragmentFilterComplexBinding
import ru.zenrara.mobile.flats.FlatType
import ru.zenrara.mobile.home.filter.viewmodels.ComplexFilterViewModel
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFilterFragmentPik
import ru.zenrara.mobile.main.repository.CallbackRepository
import ru.zenrara.mobile.main.repository.LocationRepository
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.retrofit.PikRequests

class ComplexFilterDialogFragment : BaseBottomSheetFilterFragmentPik() {

    /**
     * Created on first access, not at construction. The three dependencies are resolved from the
     * Koin default scope and passed to getInstance, so every section of this dialog talks to the
     * same view-model instance.
     */
    internal val complexFilterViewModel: ComplexFilterViewModel by lazy {
        ComplexFilterViewModel.getInstance(
            getDefaultScope().get<PikRequests>(),
            getDefaultScope().get<CallbackRepository>(),
            getDefaultScope().get<LocationRepository>()
        )
    }

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException, which is why the init functions only run from
     * onViewCreated.
     */
    internal lateinit var binding: FragmentFilterComplexBinding

    /**
     * Set by a cast in initCostInclude. Because of generic erasure, the Long type argument is not
     * checked when the cast runs.
     */
    private lateinit var costRangeSeekBar: RangeSeekBar<Long>

    private lateinit var costFromTextInputEditText: TextInputEditText
    private lateinit var costToTextInputEditText: TextInputEditText

    /**
     * Fires for user typing and also for the setText calls made by the showedFromCost observer,
     * since a TextWatcher cannot tell the two apart. Passing Price(true) is the only thing that
     * separates it from the upper-bound watcher below.
     */
    private val costFromTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            complexFilterViewModel.getActualTextInputValues(s, ComplexFilterViewModel.Parameter.Price(true))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Upper-bound counterpart of costFromTextWatcher. It uses the default Price() constructor.
     */
    private val costToTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            complexFilterViewModel.getActualTextInputValues(s, ComplexFilterViewModel.Parameter.Price())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * super runs first so the dialog finishes closing. The event is then sent for the close icon,
     * for the confirm button and for any other dismissal path.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        PikAnalytics.sendMetrica(
            "FilterCloseTapped_55",
            "Фильтр подбора - закрыть"
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with attachToRoot false because the fragment framework attaches
        // the returned root itself.
        binding = FragmentFilterComplexBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is applied to the host activity's window, not the dialog's own window.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        binding.closeImageView.setOnClickListener { dismiss() }
        // Clearing focus on both price fields fires the focus-change listeners from
        // initCostInclude before clickSearch(true) runs.
        binding.resetFiltersTextView.setOnClickListener {
            binding.priceInclude.minTextInputEditText.clearFocus()
            binding.priceInclude.maxTextInputEditText.clearFocus()
            complexFilterViewModel.clickSearch(true)
        }
        // The two tabs act as anchors: tab 0 scrolls to the top, and tab 1 scrolls to the flat
        // section title.
        binding.switchGeneralOrFlatTabLayout.getTabAt(0)?.view?.setOnClickListener {
            binding.mainScrollView.smoothScrollTo(0, 0)
        }
        binding.switchGeneralOrFlatTabLayout.getTabAt(1)?.view?.setOnClickListener {
            binding.mainScrollView.smoothScrollTo(0, binding.flatTitleTextView.y.toInt())
        }
        // Mirrors the tab clicks in reverse. The title's y is re-read on every scroll, so layout
        // shifts are respected. Example: with the title at 1200, scrollY 1199 selects tab 0 and
        // scrollY 1200 selects tab 1.
        binding.mainScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val flatCoordinateY = binding.flatTitleTextView.y.toInt()
            if (scrollY >= flatCoordinateY) binding.switchGeneralOrFlatTabLayout.getTabAt(1)?.select()
            else binding.switchGeneralOrFlatTabLayout.getTabAt(0)?.select()
        })
        // While loading, the progress view shows and the button is blanked and disabled. Nothing
        // is restored here when loading ends; the complexList observer resets the text and enabled
        // state.
        complexFilterViewModel.isLoading.observe(this) {
            Utils.visibleOrGone(binding.progressLoadFiltr, it)
            if (it) {
                binding.btnShowFlats.text = ""
                binding.btnShowFlats.isEnabled = false
            }
        }
        // A null list leaves the button untouched. Otherwise the plural resource gets the size
        // twice, once to choose the form and once as the shown number. An empty list, for example,
        // disables the button and gives it the inactive background.
        complexFilterViewModel.complexList.observe(this) {
            it ?: return@observe
            binding.btnShowFlats.text = resources.getQuantityString(
                R.plurals.selected_projects,
                it.size,
                it.size
            )
            binding.btnShowFlats.isEnabled = it.isNotEmpty()
            if (it.isEmpty()) binding.btnShowFlats.background =
                resources.getDrawable(R.drawable.button_padding_no_active)
            else binding.btnShowFlats.background = resources.getDrawable(R.drawable.button_padding)
        }
        // checkFilterIsActive and setGkList run before dismiss, so the view model holds the
        // committed filter by the time onDismiss fires.
        binding.btnShowFlats.setOnClickListener {
            complexFilterViewModel.checkFilterIsActive()
            complexFilterViewModel.setGkList()
            dismiss()
        }
        // Each init registers its observers with the fragment as lifecycle owner. The cost section
        // also assigns the lateinit price fields used by nothing declared earlier.
        initCostInclude()
        initSettlement()
        initProjects()
        initFlatButtons()
        initFinish()
        initAdditionally()
        initRegistration()
        initParking()
        initHaveStorerooms()
        initMovement()
        initProjectsLocation()
    }

    private fun initCostInclude(): Unit = binding.priceInclude.run {
        // The included price layout supplies the slider and both text fields, which are kept in
        // fields for the listeners below.
        costRangeSeekBar = customRangeBar as RangeSeekBar<Long>
        costFromTextInputEditText = minTextInputEditText
        costToTextInputEditText = maxTextInputEditText
        titleTextView.text = "Стоимость, ₽"
        // The view model pushes formatted strings back into the fields, and each setText also
        // passes through the matching text watcher.
        complexFilterViewModel.showedFromCost.observe(this@ComplexFilterDialogFragment) {
            costFromTextInputEditText.setText(it)
        }
        complexFilterViewModel.showedToCost.observe(this@ComplexFilterDialogFragment) {
            costToTextInputEditText.setText(it)
        }
        // The slider's bounds are applied first, then the selected thumbs, so the thumbs are set
        // against the new bounds.
        complexFilterViewModel.allCost.observe(this@ComplexFilterDialogFragment) {
            costRangeSeekBar.setRangeValues(it.min, it.max)
            costRangeSeekBar.setSelectedMinValue(it.from)
            costRangeSeekBar.setSelectedMaxValue(it.to)
        }
        // Both focus listeners share the same analytics key and label. They receive the fragment
        // in two argument positions, plus their own field and the shared slider.
        val costFromFocusListener = ComplexFilterDialogFragmentInitCostIncludeFromFocusListener(
            this@ComplexFilterDialogFragment,
            costFromTextInputEditText,
            costRangeSeekBar,
            "FilterCostSliderChange_64",
            "Фильтр подбора - Цена -",
            this@ComplexFilterDialogFragment
        )
        costFromTextInputEditText.onFocusChangeListener = costFromFocusListener
        val costToFocusListener = ComplexFilterDialogFragmentInitCostIncludeToFocusListener(
            this@ComplexFilterDialogFragment,
            costToTextInputEditText,
            costRangeSeekBar,
            "FilterCostSliderChange_64",
            "Фильтр подбора - Цена -",
            this@ComplexFilterDialogFragment
        )
        costToTextInputEditText.onFocusChangeListener = costToFocusListener
        costFromTextInputEditText.addTextChangedListener(costFromTextWatcher)
        costToTextInputEditText.addTextChangedListener(costToTextWatcher)
        // Fires while the thumbs are dragged, pushing the live values toward the text fields. The
        // values are nullable and are passed on unchanged.
        costRangeSeekBar.setOnRangeSeekBarChangeListener(object : RangeSeekBar.OnRangeSeekBarChangeListener<Long> {
            override fun onRangeSeekBarValuesChanged(
                bar: RangeSeekBar<*>?,
                minValue: Long?,
                maxValue: Long?
            ) {
                complexFilterViewModel.setShowedFromAndToCost(minValue, maxValue)
            }
        })
        // Only a release reported with index 0 commits the range. The values are read back from
        // the slider, not from the drag callback.
        costRangeSeekBar.setMotionListener(object : RangeSeekBar.MotionUpListener {
            override fun motionUp(index: Int) {
                if (index == 0) {
                    val from = (costRangeSeekBar.selectedMinValue as Long)
                    val to = (costRangeSeekBar.selectedMaxValue as Long)
                    // The event text is formatted from the label and the two bounds. Example: from
                    // 5000000 and to 12000000 are substituted into event_from_to as "5000000" and
                    // "12000000".
                    complexFilterViewModel.setCostFromAndTo(
                        from,
                        to,
                        "FilterCostSliderChange_64",
                        resources.getString(
                            R.string.event_from_to,
                            "Фильтр подбора - Цена -",
                            from.toString(),
                            to.toString()
                        )
                    )
                }
            }
        })
    }

    /**
     * Handles four states. NoMatter and ReadySettlement reset the row text to the generic select
     * label. EndOfYear and Selected show the settlement's text, and Selected checks no radio
     * button. Any other subtype is ignored.
     */
    private fun initSettlement(): Unit = binding.settlementInclude.run {
        titleTextView.text = resources.getString(R.string.settlement_before)
        complexFilterViewModel.settlementData.observe(this@ComplexFilterDialogFragment) {
            if (it is ComplexFilterViewModel.SettlementData.NoMatter) {
                selectTextView.text = resources.getString(R.string.select)
                binding.settlementNoSelectedNowRadioButton.isChecked = true
            } else if (it is ComplexFilterViewModel.SettlementData.ReadySettlement) {
                selectTextView.text = resources.getString(R.string.select)
                binding.settlementNowRadioButton.isChecked = true
            } else if (it is ComplexFilterViewModel.SettlementData.EndOfYear) {
                binding.settlementToEndOfYearRadioButton.isChecked = true
                selectTextView.text = it.pikSettlement?.text
            } else if (it is ComplexFilterViewModel.SettlementData.Selected) {
                selectTextView.text = it.pikSettlement?.text
            }
        }
        // Uses setSettlementKeyAndReady with its defaults, unlike the ready button, which passes
        // isReady = true.
        val settlementListener = View.OnClickListener {
            complexFilterViewModel.setSettlementKeyAndReady()
        }
        binding.settlementNoSelectedNowRadioButton.setOnClickListener(settlementListener)
        binding.settlementNowRadioButton.setOnClickListener {
            complexFilterViewModel.setSettlementKeyAndReady(isReady = true)
        }
        binding.settlementToEndOfYearRadioButton.setOnClickListener {
            complexFilterViewModel.setSettlementToEndOfYear(resources.getString(R.string.last_quarter))
        }
        root.setOnClickListener(ComplexFilterDialogFragmentInitSettlementClickListener(this@ComplexFilterDialogFragment))
    }

    private fun initProjects(): Unit = binding.projectsInclude.run {
        titleTextView.text = resources.getString(R.string.projects)
        // A null selection shows the "all" label. Otherwise the row shows the count, so three
        // projects put 3 into selected_numbers.
        complexFilterViewModel.selectedProjects.observe(this@ComplexFilterDialogFragment) {
            selectTextView.text = if (it != null) resources.getString(
                R.string.selected_numbers,
                it.size
            ) else resources.getString(R.string.all)
        }
        root.setOnClickListener(ComplexFilterDialogFragmentInitProjectsClickListener(this@ComplexFilterDialogFragment))
        complexFilterViewModel.newProjectsAndBulks.observe(this@ComplexFilterDialogFragment) {
            binding.newProjectsAndBulksSwitchCompat.isChecked = it
        }
        // CompoundButton toggles before calling its click listener, so isChecked here is already
        // the new state.
        binding.newProjectsAndBulksSwitchCompat.setOnClickListener {
            complexFilterViewModel.checkNewProjectsAndBulks((it as SwitchCompat).isChecked)
        }
    }

    /**
     * The room buttons only report clicks. Their highlighting comes back through
     * updateFlatRoomsList into updateFlatTypes. Index to type: type0 STUDIO, type1 ONE, type2 TWO,
     * type3 BIG.
     */
    private fun initFlatButtons() {
        complexFilterViewModel.updateFlatRoomsList.observe(this) { roomsArrayList ->
            updateFlatTypes(roomsArrayList)
        }
        binding.type0.setOnClickListener {
            complexFilterViewModel.sendMetrica(
                "FilterRoomsStudioTapped_57",
                "Фильтр по комнатности - Выбраны студии"
            )
            pressFlatType(FlatType.STUDIO)
        }
        binding.type1.setOnClickListener {
            complexFilterViewModel.sendMetrica(
                "FilterRoomsOneTapped_58",
                "Фильтр по комнатности - Выбраны однушки"
            )
            pressFlatType(FlatType.ONE)
        }
        binding.type2.setOnClickListener {
            complexFilterViewModel.sendMetrica(
                "FilterRoomsTwoTapped_59",
                "Фильтр по комнатности - Выбраны двушки"
            )
            pressFlatType(FlatType.TWO)
        }
        binding.type3.setOnClickListener {
            complexFilterViewModel.sendMetrica(
                "FilterRoomsThreePlusTapped_60",
                "Фильтр по комнатности - Выбраны трешки"
            )
            pressFlatType(FlatType.BIG)
        }
    }

    private fun initFinish(): Unit = binding.run {
        complexFilterViewModel.finishingData.observe(this@ComplexFilterDialogFragment) {
            if (it is ComplexFilterViewModel.FinishingData.All) {
                allFinishingRadioButton.isChecked = true
            } else if (it is ComplexFilterViewModel.FinishingData.WithoutFinishing) {
                withoutFinishingRadioButton.isChecked = true
            } else if (it is ComplexFilterViewModel.FinishingData.WithFinishing) {
                withFinishingRadioButton.isChecked = true
            }
        }
        allFinishingRadioButton.setOnClickListener {
            complexFilterViewModel.changeTypeOfFinishing(ComplexFilterViewModel.FinishingData.All())
        }
        withoutFinishingRadioButton.setOnClickListener {
            complexFilterViewModel.changeTypeOfFinishing(ComplexFilterViewModel.FinishingData.WithoutFinishing())
        }
        withFinishingRadioButton.setOnClickListener {
            complexFilterViewModel.changeTypeOfFinishing(ComplexFilterViewModel.FinishingData.WithFinishing())
        }
    }

    private fun initAdditionally(): Unit = binding.run {
        // The adapter's selection callback feeds changeAdditionallySelected. The items come from
        // the view model, and the observer wrapper keeps the adapter's checked item in sync.
        val adapter = UniversalRadioButtonAdapter<String>(UniversalRadioButtonAdapter.TypeViewHolder.HorizontalItems) {
            complexFilterViewModel.changeAdditionallySelected(it)
        }
        adapter.setList(complexFilterViewModel.additionallyUniversalDataList)
        complexFilterViewModel.additionally.observe(
            this@ComplexFilterDialogFragment,
            ComplexFilterDialogFragmentInitAdditionallyObserver(adapter)
        )
        additionallyRecyclerView.adapter = adapter
        additionallyRecyclerView.addItemDecoration(Divider(requireActivity(), 0, 0, 0, 8, 0, 16))
    }

    /**
     * Built the same way as the additional-options list, with integer keys. It also observes a
     * visibility flag that hides both the list and its heading together.
     */
    private fun initRegistration(): Unit = binding.run {
        val adapter = UniversalRadioButtonAdapter<Int>(UniversalRadioButtonAdapter.TypeViewHolder.HorizontalItems) {
            complexFilterViewModel.changeRegistration(it)
        }
        adapter.setList(complexFilterViewModel.registrationUniversalDataList)
        complexFilterViewModel.registration.observe(
            this@ComplexFilterDialogFragment,
            ComplexFilterDialogFragmentInitRegistrationObserver(adapter)
        )
        // Both views are switched by the same flag, so the heading never shows without its list.
        complexFilterViewModel.registrationVisible.observe(this@ComplexFilterDialogFragment) {
            Utils.visibleOrGone(registrationRecyclerView, it)
            Utils.visibleOrGone(registrationTextView, it)
        }
        registrationRecyclerView.adapter = adapter
        registrationRecyclerView.addItemDecoration(Divider(requireActivity(), 0, 0, 0, 8, 0, 16))
    }

    private fun initParking(): Unit = binding.run {
        val adapter = UniversalRadioButtonAdapter<Int>(UniversalRadioButtonAdapter.TypeViewHolder.HorizontalItems) {
            complexFilterViewModel.changeParking(it)
        }
        adapter.setList(complexFilterViewModel.parkingUniversalDataList)
        // Same adapter-plus-observer pattern as registration, without a visibility flag.
        complexFilterViewModel.parking.observe(this@ComplexFilterDialogFragment, ComplexFilterDialogFragmentInitParkingObserver(adapter))
        parkingRecyclerView.adapter = adapter
        parkingRecyclerView.addItemDecoration(Divider(requireActivity(), 0, 0, 0, 8, 0, 16))
    }

    /**
     * Inside run, this is the switch, which the click listener receives along with the fragment.
     */
    private fun initHaveStorerooms(): Unit = binding.haveStoreroomsSwitchCompat.run {
        val listener = ComplexFilterDialogFragmentInitHaveStoreroomsClickListener(this, this@ComplexFilterDialogFragment)
        setOnClickListener(listener)
        complexFilterViewModel.isHaveStoreHouse.observe(this@ComplexFilterDialogFragment) {
            // Any non-null value checks the switch, and null unchecks it.
            binding.haveStoreroomsSwitchCompat.isChecked = it != null
        }
    }

    private fun initMovement(): Unit = binding.timeToMetroInclude.run {
        titleTextView.text = resources.getString(R.string.time_to_metro)
        root.setOnClickListener(ComplexFilterDialogFragmentInitMovementClickListener(this@ComplexFilterDialogFragment))
        // true checks the transport button and false checks the on-foot button. Clicks below send
        // the chosen mode back to the view model.
        complexFilterViewModel.isTimeByTransport.observe(this@ComplexFilterDialogFragment) {
            if (it) binding.byTransportButton.isChecked = true
            else binding.onFootButton.isChecked = true
        }
        // Null shows the "irrelevant" label. Otherwise the minutes pick the plural form and are
        // shown, for example 15 in minutes_to_metro.
        complexFilterViewModel.timeToMetro.observe(this@ComplexFilterDialogFragment) {
            binding.timeToMetroInclude.selectTextView.text = if (it == null) resources.getString(R.string.irrelevant) else
                resources.getQuantityString(R.plurals.minutes_to_metro, it, it)
        }
        binding.onFootButton.setOnClickListener {
            complexFilterViewModel.changeMovement(false)
        }
        binding.byTransportButton.setOnClickListener {
            complexFilterViewModel.changeMovement(true)
        }
    }

    private fun initProjectsLocation(): Unit = binding.districtsInclude.run {
        titleTextView.text = resources.getString(R.string.location)
        complexFilterViewModel.selectedDistricts.observe(this@ComplexFilterDialogFragment) {
            selectTextView.text = if (it != null) resources.getString(
                R.string.selected_numbers,
                it.size
            ) else resources.getString(R.string.all)
        }
        root.setOnClickListener(ComplexFilterDialogFragmentInitProjectsLocationClickListener(this@ComplexFilterDialogFragment))
    }

    private fun pressFlatType(type: FlatType) {
        complexFilterViewModel.checkRooms(type)
    }

    /**
     * The three arrays are index-aligned with roomsArrayList, which must have at most four
     * entries. A shorter list leaves the remaining buttons unchanged. Example: [true, false,
     * false, true] highlights studio and the largest type, and resets the two middle ones.
     */
    private fun updateFlatTypes(roomsArrayList: ArrayList<Boolean>) {
        val fons = arrayOf(binding.fonType0, binding.fonType1, binding.fonType2, binding.fonType3)
        val types = arrayOf(binding.type0, binding.type1, binding.type2, binding.type3)
        val texts = arrayOf(binding.text0, binding.text1, binding.text2, binding.text3)
        for (r in roomsArrayList.withIndex()) {
            if (r.value) {
                texts[r.index].setTextColor(resources.getColor(android.R.color.white))
                types[r.index].setBackgroundColor(resources.getColor(R.color.colorOrange))
                fons[r.index].setBackgroundColor(resources.getColor(R.color.colorOrangeBorder))
            } else {
                texts[r.index].setTextColor(Color.parseColor("#8C000000"))
                types[r.index].setBackgroundColor(resources.getColor(R.color.colorWhite))
                fons[r.index].setBackgroundColor(resources.getColor(R.color.colorGrayBorder))
            }
        }
    }
}
