package ru.zenrara.mobile.flats.dialogs

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.RangeSeekBar
import ru.zenrara.mobile.databinding.FragmentFilterFlatBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.retrofit.models.FlatFilter

/**
 * Bottom-sheet filter. The area slider and its two fields stay in step with currentFilter, and
 * baseFilter supplies the outer bounds.
 */
class FlatFilterDialogFragment : BaseBottomSheetFragmentPik() {
    private lateinit var binding: FragmentFilterFlatBinding
    private lateinit var totalAreaRangeSeekBar: RangeSeekBar<Int>

    private lateinit var totalAreaFromTextInputEditText: TextInputEditText

    private lateinit var totalAreaToTextInputEditText: TextInputEditText
    private var currentFilter: FlatFilter =
        FlatFilter() // Выбранное значение фильтра, которое используется и обновляется в результате всех действий пользователя с интерфейсом

    private var baseFilter: FlatFilter =
        FlatFilter() // Базове значение для фильтра

    private fun initCostInclude() {
        // This setup runs only when the stub is inflated, so the price section is configured
        // lazily.
        binding.priceViewStub.setOnInflateListener(CostIncludeInflateListener(this))
    }

    private fun initCommercialPriceViewStub() {
        binding.commercialPriceViewStub.setOnInflateListener(CommercialPriceInflateListener(this))
    }

    private fun initTotalAreaInclude() {
        totalAreaRangeSeekBar = binding.totalAreaInclude.customRangeBar as RangeSeekBar<Int>
        totalAreaFromTextInputEditText = binding.totalAreaInclude.minTextInputEditText
        totalAreaToTextInputEditText = binding.totalAreaInclude.maxTextInputEditText

        binding.totalAreaInclude.titleTextView.text = "Общая площадь, м²"

        // Границы и текущие сохраненные значения
        totalAreaRangeSeekBar.setRangeValues(baseFilter.area.min, baseFilter.area.max)
        // The selection is set after the bounds, so it is applied against the range taken from
        // baseFilter.
        totalAreaRangeSeekBar.selectedMinValue = currentFilter.area.from
        totalAreaRangeSeekBar.selectedMaxValue = currentFilter.area.to

        // При перемещении на панели, меняем интервал
        totalAreaRangeSeekBar.setOnRangeSeekBarChangeListener(object : RangeSeekBar.OnRangeSeekBarChangeListener<Int> {
            override fun onRangeSeekBarValuesChanged(bar: RangeSeekBar<*>?, min: Int, max: Int) {
                // Сохранить значения
                currentFilter.area = currentFilter.area.copy(from = min)
                currentFilter.area = currentFilter.area.copy(to = max)

                // The filter is offered to the cache on every slider change, not only on release.
                flatsViewModel.saveFilterToCacheIfNeed(currentFilter)

                // EditText.setText fires the TextWatchers attached below, so each slider change
                // also runs the text watchers with the new numbers.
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

        // Fields are filled before the watchers are attached, so these initial setText calls do
        // not reach the watchers.
        areaFromToMinMax.run {
            areaFromTextInputEditText.setText(from.toString())
            areaToTextInputEditText.setText(to.toString())
            areaFromTextInputEditText.addTextChangedListener(areaFromTextWatcher)
            areaToTextInputEditText.addTextChangedListener(areaToTextWatcher)
            areaRangeSeekBar.setMotionListener(
                AreaMotionUpListener(
                    context = this@FlatFilterDialogFragment,
                    eventAction = "FilterAreaSliderChange_64",
                    analyticsTitle = "Фильтр подбора - Площадь -",
                    areaSeekBar = areaRangeSeekBar
                )
            )
        }
        totalAreaFromTextInputEditText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                totalAreaFromTextInputEditText.run {

                    // Границы от и до
                    val seekBar = totalAreaRangeSeekBar
                    val from = currentFilter.area.from
                    val min = baseFilter.area.min
                    val to = currentFilter.area.to

                    if (hasFocus()) {
                        // Clearing the field on focus also sends an empty string to the attached
                        // watchers.
                        setText("")
                    } else {
                        // On focus loss, show the stored lower bound only if it lies in [base min,
                        // current to]; otherwise show base min. For example, min 20, from 15, to
                        // 80 shows "20". The typed text is not read here; the value comes from
                        // currentFilter.
                        val new =
                            if (from >= min && from <= to) from.toString() else min.toString()

                        if (!hasFocus()) {
                            setText(if ((min as Any) == baseFilter.price.min || (min as Any) == currentFilter.price.from) Utils.addPriceMask(
                                new
                            ) else new)
                            // Убираем клавиатуру
                            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                            // The search runs on every focus loss, even when the value is
                            // unchanged.
                            clickSearch(currentFilter)
                            // В метрику
                            PikAnalytics.sendMetrica(
                                eventAction = "FilterAreaSliderChange_64",
                                eventLabel = this@FlatFilterDialogFragment.resources.getString(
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
                        // On focus loss, show the stored upper bound only if it lies in [current
                        // from, base max]; otherwise show base max. For example, from 30, max 120,
                        // to 150 shows "120".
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
                                eventAction = "FilterAreaSliderChange_64",
                                eventLabel = this@FlatFilterDialogFragment.resources.getString(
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
}
