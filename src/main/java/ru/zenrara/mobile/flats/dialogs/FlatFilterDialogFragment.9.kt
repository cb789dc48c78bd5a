package ru.zenrara.mobile.flats.dialogs

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import java.util.TreeSet
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.RangeSeekBar
import ru.zenrara.mobile.databinding.FragmentFilterFlatBinding
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.retrofit.models.FlatFilter

class FlatFilterDialogFragment : BaseBottomSheetFragmentPik() {

    internal lateinit var binding: FragmentFilterFlatBinding
    internal var commercialCostTextInputEditText: TextInputEditText? = null
    internal var costFromTextInputEditText: TextInputEditText? = null
    internal lateinit var costRangeSeekBar: RangeSeekBar<Long>
    internal var costToTextInputEditText: TextInputEditText? = null
    private lateinit var floorFromTextInputEditText: TextInputEditText
    private lateinit var floorRangeSeekBar: RangeSeekBar<Int>
    private lateinit var floorToTextInputEditText: TextInputEditText
    private lateinit var kitchenAreaFromTextInputEditText: TextInputEditText
    private lateinit var kitchenAreaRangeSeekBar: RangeSeekBar<Int>
    private lateinit var kitchenAreaToTextInputEditText: TextInputEditText
    private lateinit var livingAreaFromTextInputEditText: TextInputEditText
    private lateinit var livingAreaRangeSeekBar: RangeSeekBar<Int>
    private lateinit var livingAreaToTextInputEditText: TextInputEditText
    internal lateinit var totalAreaFromTextInputEditText: TextInputEditText
    private lateinit var totalAreaRangeSeekBar: RangeSeekBar<Int>
    internal lateinit var totalAreaToTextInputEditText: TextInputEditText

    internal var currentFilter = FlatFilter()
    internal var baseFilter = FlatFilter()
    internal var typeIds = ""

    internal var flagBlock = false
    private var flagPrice = false
    private var flagArea = false
    private var flagFloor = false
    internal var flagSettlement = false
    private var flagKitchen = false
    private var flagAreaLiving = false

    private fun resetFilters() {
        // Every mutable part is copied, so later edits to currentFilter cannot reach baseFilter.
        // Bulk and feature selections start empty instead of coming from baseFilter.
        currentFilter = baseFilter.copy(
                selectedBulk = arrayListOf(),
                countOfRooms = TreeSet(baseFilter.countOfRooms),
                selectedSettlement = baseFilter.selectedSettlement.copy(),
                price = baseFilter.price.copy(),
                area = baseFilter.area.copy(),
                floor = baseFilter.floor.copy(),
                kitchen = baseFilter.kitchen?.copy(),
                areaLiving = baseFilter.areaLiving?.copy(),
                selectedFeatures = arrayListOf()
        )

        // The reset filter replaces the one held in the arguments, so later reads of
        // "CURRENT_FILTER_BUNDLE" get the reset state, not the previous selection.
        requireArguments().putSerializable(
                "CURRENT_FILTER_BUNDLE",
                currentFilter
        )

        // Views are rebuilt from baseFilter, which matches currentFilter apart from the emptied
        // bulk and feature lists.
        initViews(baseFilter)
    }

    /**
     * Puts every control back to its default and then starts a search. The flags are cleared
     * first, so nothing counts as changed before the widgets are set.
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

        binding.excludeBookedSwitchCompat.isChecked = false
        binding.notFirstFloorSwitchCompat.isChecked = false
        binding.notLastFloorSwitchCompat.isChecked = false

        binding.readySwitch.isChecked = false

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

        // Seek bars are reset before the text fields are filled, so the fields end up showing the
        // filter's bounds rather than a leftover selection.
        costRangeSeekBar.resetSelectedValues()

        //Поля цены заполняются, только если их ViewStub уже развернут
        if (binding.commercialPriceViewStub.parent == null) {
            commercialCostTextInputEditText?.setText(
                    Utils.addPriceMask(
                            filter.price.max.toLong().toString()
                    )
            )

        }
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

        binding.flatFeaturesTextView.text = resources.getString(R.string.no)

        if (filter.selectedBulk.isEmpty()) {
            binding.selectedBulk.text = "Все корпуса"
        } else {
            binding.selectedBulk.text = if (currentFilter.selectedBulk.size == 1)
                currentFilter.selectedBulk.first().title
            else "Выбрано ${currentFilter.selectedBulk.size}"
        }

        updateFlatTypes()

        // Each reset ends with a fresh search for the filter that was just shown.
        clickSearch(filter)
    }


    /**
     * The button is cleared and disabled and progress is shown while the search runs. Nothing in
     * this method enables the button again.
     */
    internal fun clickSearch(
            flatFilter: FlatFilter
    ) {

        with(binding.showFlatsButton) {
            text = ""
            isEnabled = false
        }
        binding.progressLoadFiltr.visibility = View.VISIBLE

        // For commercial estate the lower price bound is dropped, so a price of 3000000..9000000
        // is sent as 0..9000000. A copy is sent, so the caller's filter keeps its minimum.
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

}
