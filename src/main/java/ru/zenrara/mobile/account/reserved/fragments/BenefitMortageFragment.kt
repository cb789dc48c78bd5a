/*
 * Mortgage tab of the reservation benefits dialog: a horizontal radio list of mortgage types, a
 * vertical list of benefits, and two seek bars with editable fields for the first payment and for
 * the loan term in years. SelectBenefitInFlatViewModel holds the state. User actions go to it
 * through selectPikBenefit, changeSelectedPosition, changePay and changeTime. Its LiveData
 * (benefitsItemsList, selectedPikBenefit, pay, time, percent) flow back into the adapters, bars
 * and text fields. Both adapters are created in onViewCreated, and init then reads them and the
 * view, so init must run after onViewCreated. Static state shared with ReservedDialogBenefits
 * (selected payment type, initialPayment, loanTerm, bookingId) links this page to the other
 * payment pages.
 */
package ru.zenrara.mobile.account.reserved.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.reserved.dialogs.PaymentType
import ru.zenrara.mobile.account.reserved.dialogs.ReservedDialogBenefits
import ru.zenrara.mobile.components.Divider
import ru.zenrara.mobile.components.adapters.UniversalRadioButtonAdapter
import ru.zenrara.mobile.flat_card.viewmodels.SelectBenefitInFlatViewModel
import ru.zenrara.mobile.flats.adapters.BenefitsAdapter
import ru.zenrara.mobile.main.PikFragment
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.ListenerEditText
import ru.zenrara.mobile.main.utils.PixelUtil
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.retrofit.models.PikBenefit
import ru.zenrara.mobile.retrofit.models.PikBenefits

/**
 * Implements BenefitsPage by returning itself, the mortgage payment type, and the current
 * selection packed for the parent dialog.
 */
class BenefitMortageFragment : PikFragment(), BenefitsPage {

    /**
     * Адаптер для списка льгот
     */
    private lateinit var benefitAdapter: BenefitsAdapter

    /**
     * Адаптер для радиокнопок типа ипотеки
     */
    private lateinit var selectBenefitsAdapter: UniversalRadioButtonAdapter<Boolean>
    /**
     * Obtained through the Koin viewModel() delegate, so it is created lazily on first access from
     * this fragment.
     */
    private val selectBenefitInFlatViewModel: SelectBenefitInFlatViewModel by viewModel()

    //Является ли изменение значения на экране автоматическим - если
    //true, то значение изменило само приложение, false, то пользователь
    var automaticChangedPrice = false

    //Если true то user изменил значение bar pay
    var payChanged = false

    //Если true то user изменил значение bar time
    var timeChanged = false

    /**
     * While true, cursor moves in firstPayAmount are not written to lastSelectedPos.
     * updatePaymentBar sets it, and the selector listener clears it only when
     * needCancelChangeSelect is true.
     */
    var disableChangeSelect = false
    /**
     * Start of the last selection in firstPayAmount, recorded by the selector listener while
     * disableChangeSelect is false.
     */
    var lastSelectedPos = 0
    /**
     * Set to true by updatePaymentBar before it rewrites the payment text.
     */
    var dontDoAnything = false

    //Нужно ли отменить изменение позиции курсора в едитТекст или установить позицию самим.
    var needCancelChangeSelect = false

    override val layout: Int = R.layout.dialog_reserved_benefits_mortage

    /**
     * The adapters are built here, before init, because init attaches them to the RecyclerViews
     * and the lateinit fields would throw if still unset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Что делать, когда пользователь нажал на вертикальные элементы.
        benefitAdapter = BenefitsAdapter(BenefitsAdapter.Mode.BenefitInReserved) {
            // The payment type is switched to mortgage before the benefit is selected, so the
            // selectedPikBenefit observer in init, which highlights an item only for mortgage,
            // sees the right type.
            ReservedDialogBenefits._selectedPaymentType.value = PaymentType.mortage
            selectBenefitInFlatViewModel.selectPikBenefit(it)
        }

        //Что делать, когда пользователь выбирает горизонтальные эелементы.
        selectBenefitsAdapter =
            UniversalRadioButtonAdapter<Boolean>(UniversalRadioButtonAdapter.TypeViewHolder.HorizontalBenefitsItems) {
                // The adapter first moves its own radio mark, then the view model is told the
                // index so it can publish lists for the chosen mortgage type.
                selectBenefitsAdapter.changeSelect(it)
                selectBenefitInFlatViewModel.changeSelectedPosition(it)
            }
    }

    /**
     * Requires benefits.mortgage to be non-empty: first() throws NoSuchElementException on an
     * empty list.
     */
    override fun init(benefits: PikBenefits) {
        //Если пользователь начинает выбирать другой вид показываем все списки, а не только один
        //выбранный.
        ReservedDialogBenefits.selectedPaymentType.observe(viewLifecycleOwner) {
            // Choosing any other payment type clears the highlighted benefit here, so this list
            // shows all items again.
            if (it != PaymentType.mortage)
                benefitAdapter.removeSelected()
        }
        // Seeds the view model with the mortgage list, its first entry as the default choice, the
        // dialog's stored initial payment, loan term and booking id.
        selectBenefitInFlatViewModel.setPikBenefits(
            benefits.mortgage,
            benefits.mortgage.first(),
            ReservedDialogBenefits.initialPayment,
            ReservedDialogBenefits.loanTerm,
            null,
            ReservedDialogBenefits.bookingId
        )

        // Each mortgage-type list published by the view model replaces the horizontal radio items.
        selectBenefitInFlatViewModel.currentMortgageTypeList.observe(this) {
            selectBenefitsAdapter.setList(it)
        }
        requireView().findViewById<RecyclerView>(R.id.sortRecyclerView).adapter =
            selectBenefitsAdapter
        requireView().findViewById<RecyclerView>(R.id.sortRecyclerView).addItemDecoration(
            Divider(activity, 0, 0, 0, 8, 0, 16)
        )
        // Payment bar: the text follows the bar while dragging, but the view model is updated only
        // when the finger is lifted.
        requireView().findViewById<IndicatorSeekBar>(R.id.BarPay).setOnSeekChangeListener(
            object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    //Если изменение сработало из-за изменения значения в текстовом поле
                    //то просто выходим из метода
                    if (requireView().findViewById<ListenerEditText>(R.id.firstPayAmount).hasFocus())
                        // With the field focused, the bar moves because the text watcher called
                        // setProgress, so writing the text back here would overwrite what the user
                        // is typing.
                        return
                    val n = seekParams.progress.toString()
                    updatePaymentBar(n)
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                    // Marks that the user, not the app, moved the payment bar.
                    payChanged = true
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    // Sends only the final position, so dragging does not trigger a recalculation
                    // on every step.
                    selectBenefitInFlatViewModel.changePay(seekBar.progress)
                }

            })

        requireView().findViewById<IndicatorSeekBar>(R.id.BarTime).setOnSeekChangeListener(
            object : OnSeekChangeListener {
                // Same scheme as the payment bar: text follows the drag, and the view model gets
                // the value on release.
                override fun onSeeking(seekParams: SeekParams) {
                    //Если изменение сработало из-за изменения значения в текстовом поле
                    //то просто выходим из метода
                    if (requireView().findViewById<ListenerEditText>(R.id.timeTextInputEditText).hasFocus())
                        // Skips the echo caused by the time field's text watcher moving the bar
                        // while the user types.
                        return
                    updateTimeBar(seekParams.progress)
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                    timeChanged = true
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    selectBenefitInFlatViewModel.changeTime(seekBar.progress)
                }

            })

        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = benefitAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler).addItemDecoration(
            Divider(activity, 1, 16)
        )

        //Надо понять запущена ли уже анимация. Если запущена, то не запускаем новую.
        var isAnimationShown = false
        // isAnimationShown is true from transition start until completion, so the scroll handler
        // does not start a second transition mid-animation.
        requireView().findViewById<MotionLayout>(R.id.root).addTransitionListener(object :
            MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                isAnimationShown = true
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionCompleted(
                motionLayout: MotionLayout?,
                currentId: Int
            ) {
                isAnimationShown = false
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // totalScroll is a running sum of dy since the listener was attached, used as the
                // list's approximate distance from the top.
                totalScroll += dy
                //Пока баннер прокручивается и прокрутка не ушла за слайдеры,
                //поправляем накопленную прокрутку на 98dp в зависимости от типа первого элемента.
                if (bannerScrolled && totalScroll < requireView().findViewById<LinearLayout>(R.id.sliderContainer).height + PixelUtil.dpToPx2(
                        activity,
                        98
                    )
                ) {
                    // While bannerScrolled is true and the sum is below the slider height plus
                    // 98dp, it is shifted by 98dp: down when the first item has view type 2, up
                    // otherwise.
                    if (benefitAdapter.getItemViewType(0) == 2)
                        totalScroll -= PixelUtil.dpToPx2(activity, 98)
                    else if (benefitAdapter.getItemViewType(0) != 2)
                        totalScroll += PixelUtil.dpToPx2(activity, 98)
                }
                // Hiding needs both a downward scroll and a sum past the slider block's height.
                // Example: with a 400px block, nine scrolls of dy 50 give 450 > 400, so the block
                // collapses via transitionToEnd. Any upward scroll shows it again at once.
                if (dy > 0 && isViewShown) {
                    if (totalScroll > requireView().findViewById<LinearLayout>(R.id.sliderContainer).height) {
                        isViewShown = false
                        // isViewShown is flipped even when the transition is skipped because one
                        // is already running.
                        if (!isAnimationShown)
                            requireView().findViewById<MotionLayout>(R.id.root).transitionToEnd()
                    }
                } else if (dy < 0 && !isViewShown) {
                    isViewShown = true
                    if (!isAnimationShown)
                        requireView().findViewById<MotionLayout>(R.id.root).transitionToStart()
                }
            }

            /**
             * Переменная нужная для отслеживания прокрутки вверх/вниз.
             * Отслеживаем, какую позицию занимает скроллинг относительно
             * вершины. Если прокручиваем вниз дальше высоты блока слайдеров,
             * то скрываем его, при прокрутке вверх - показываем.
             * */
            var totalScroll = 0

            /**
             * Переменнная для работы с анимацией.
             * isViewShown - если true, значит элемент показан,
             * иначе скрыт. Нужно для корректной работы с анимцаией.
             * Так мы сможем избежать, что анимация запустится несколько раз,
             * когда это уже не нужно.
             * */
            var isViewShown = true

            /**
             * Если true, накопленная прокрутка поправляется, пока
             * она меньше высоты блока слайдеров.
             */
            var bannerScrolled = false
        })

        //Список элементов для вертикального списка
        selectBenefitInFlatViewModel.benefitsItemsList.observe(this) {
            // Vertical list items come only from the view model, replaced as a whole on every
            // emission.
            benefitAdapter.setList(it)
        }
        // A new selected benefit resets the bar limits, highlights the item if mortgage is the
        // active type, snaps the list to the top and expands the slider block. It then enables the
        // parent's button unless the benefit is disabled. The parentFragment cast requires this
        // page to be hosted inside ReservedDialogBenefits.
        selectBenefitInFlatViewModel.selectedPikBenefit.observe(this) {
            updateSliders(it)
            if (ReservedDialogBenefits.selectedPaymentType.value == PaymentType.mortage)
                benefitAdapter.changeSelect(it.id)
            with(Utils) {
                // smoothSnapToPosition is an extension declared in Utils, brought into scope by
                // with(Utils).
                requireView().findViewById<RecyclerView>(R.id.recycler).smoothSnapToPosition(0)
            }
            // Forces the slider block open after a reselection, whatever the scroll state was.
            requireView().findViewById<MotionLayout>(R.id.root).transitionToStart()

            (parentFragment as ReservedDialogBenefits).setButtonState(!it.disable)
        }

        // The view-model payment drives both the formatted text and the bar position.
        selectBenefitInFlatViewModel.pay.observe(this) {
            updatePaymentBar(it.toString())
            requireView().findViewById<IndicatorSeekBar>(R.id.BarPay).setProgress(it.toFloat())
        }

        selectBenefitInFlatViewModel.time.observe(this) {
            updateTimeBar(it)
            requireView().findViewById<IndicatorSeekBar>(R.id.BarTime).setProgress(it.toFloat())
        }

        // The percent value serves as both the plural quantity and the format argument.
        selectBenefitInFlatViewModel.percent.observe(this) { percent ->
            requireView().findViewById<TextView>(R.id.percent).text = resources.getQuantityString(
                R.plurals.percents, percent, percent
            )
        }

        //Настройку полей ниже выполняет само приложение
        automaticChangedPrice = true
        // On focus the cursor is shown at the end of the text and the ruble sign is hidden. The
        // IME GO and back-key handlers below make it visible again.
        requireView().findViewById<ListenerEditText>(R.id.firstPayAmount).onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        requireView().findViewById<ListenerEditText>(R.id.firstPayAmount).isCursorVisible =
                            true
                        requireView().findViewById<ListenerEditText>(R.id.firstPayAmount)
                            .setSelection(requireView().findViewById<ListenerEditText>(R.id.firstPayAmount).length())
                        requireView().findViewById<AppCompatTextView>(R.id.ruble).visibility =
                            View.INVISIBLE
                    }
                }
            }
        // Empty text is ignored. Text that is not an Int once whitespace is removed is replaced
        // with Int.MAX_VALUE as text, which re-enters this watcher as a valid number. Valid text
        // moves the bar: "1 500 000" sets progress 1500000, while "3000000000" overflows Int and
        // becomes 2147483647.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isEmpty()) {
                    return
                }
                if (!isCorrectValue(s.toString())) {
                    val n = getCorrectPaymentValue(s.toString())
                    requireView().findViewById<ListenerEditText>(R.id.firstPayAmount)
                        .setText(n)
                } else {
                    val n = getCorrectPaymentValue(s.toString())
                    requireView().findViewById<IndicatorSeekBar>(R.id.BarPay).setProgress(n.toFloat())
                }
            }
        }
        requireView().findViewById<ListenerEditText>(R.id.firstPayAmount)
            .addTextChangedListener(textWatcher)

        // GO hides the keyboard, restores the ruble sign, drops focus, sends the parsed amount to
        // the view model and reformats the field. Other actions return false so they keep their
        // default handling.
        requireView().findViewById<ListenerEditText>(R.id.firstPayAmount).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                val inputMethodManager =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    requireView().findViewById<ListenerEditText>(R.id.firstPayAmount).windowToken,
                    0
                )
                requireView().findViewById<AppCompatTextView>(R.id.ruble).visibility = View.VISIBLE
                requireView().findViewById<ListenerEditText>(R.id.firstPayAmount).clearFocus()

                // An invalid entry reaches changePay as Int.MAX_VALUE, because
                // getCorrectPaymentValue substitutes it.
                val payInput =
                    getCorrectPaymentValue(
                        requireView().findViewById<ListenerEditText>(R.id.firstPayAmount).text.toString()
                    )

                selectBenefitInFlatViewModel.changePay(payInput.toInt())
                updatePaymentBar(payInput)

                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        requireView().findViewById<ListenerEditText>(R.id.firstPayAmount).notClose = true
        //Обработка кнопки «Назад» при открытой клавиатуре
        requireView().findViewById<ListenerEditText>(R.id.firstPayAmount).setKeyImeChangeListener(
            object : ListenerEditText.KeyImeChange {
                // Back pressed with the keyboard open commits the amount like GO, but without
                // reformatting the field. Null events and key-up events are ignored.
                override fun onKeyIme(keyCode: Int, event: KeyEvent?) {
                    if (event != null) {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                //Выключаем клавиатуру
                                val inputMethodManager =
                                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                inputMethodManager.hideSoftInputFromWindow(
                                    requireView().findViewById<ListenerEditText>(R.id.firstPayAmount).windowToken,
                                    0
                                )
                                requireView().findViewById<AppCompatTextView>(R.id.ruble).visibility =
                                    View.VISIBLE
                                requireView().findViewById<ListenerEditText>(R.id.firstPayAmount)
                                    .clearFocus()

                                val payInput =
                                    getCorrectPaymentValue(
                                        requireView().findViewById<ListenerEditText>(R.id.firstPayAmount).text.toString()
                                    )

                                selectBenefitInFlatViewModel.changePay(payInput.toInt())
                            }
                        }
                    }
                }
            })

        // Tracks the caret position in the payment field, subject to the needCancelChangeSelect
        // and disableChangeSelect flags.
        requireView().findViewById<ListenerEditText>(R.id.firstPayAmount).setSelectorChangeListener(
            object : ListenerEditText.SelectorChange {
                override fun onSelectorChange(selStart: Int, selEnd: Int) {
                    // A pending cancel consumes this one selection change and clears both flags,
                    // so the following change is recorded again.
                    if (needCancelChangeSelect) {
                        needCancelChangeSelect = false
                        disableChangeSelect = false
                        return
                    }
                    if (!disableChangeSelect)
                        lastSelectedPos = selStart
                }
            })

        //Дальше значения меняет пользователь
        automaticChangedPrice = false

        // Looked up once here from the activity attached at that moment, then reused by the time
        // field's focus listener.
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Digits are read before any change, so on focus loss they reflect what was typed. Gaining
        // focus empties the field so the user starts a fresh entry.
        requireView().findViewById<ListenerEditText>(R.id.timeTextInputEditText).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                val input = requireView().findViewById<ListenerEditText>(R.id.timeTextInputEditText).text.toString()
                    .filter { it.isDigit() }
                if (hasFocus) {
                    requireView().findViewById<ListenerEditText>(R.id.timeTextInputEditText).setText("")
                    requireView().findViewById<ListenerEditText>(R.id.timeTextInputEditText).isCursorVisible =
                        true
                    inputMethodManager.showSoftInput(
                        requireView().findViewById<ListenerEditText>(R.id.timeTextInputEditText),
                        0
                    )
                } else {
                    // An empty field or a number above maxPeriod falls back to maxPeriod. Example
                    // with maxPeriod 30: "45" gives 30, "20" stays 20, and an empty field gives
                    // 30. The !! requires a selected benefit with mortgage data.
                    val yearCount =
                        if (input.isNotEmpty() && input.toInt() > selectBenefitInFlatViewModel.selectedPikBenefit.value?.mortgage?.maxPeriod!! ||
                            requireView().findViewById<ListenerEditText>(R.id.timeTextInputEditText).text?.isEmpty() == true
                        )
                            selectBenefitInFlatViewModel.selectedPikBenefit.value?.mortgage?.maxPeriod.toString()
                        else
                            input
                    updateTimeBar(yearCount.toInt())
                    requireView().findViewById<IndicatorSeekBar>(R.id.BarTime).setProgress(yearCount.toFloat())

                    inputMethodManager.hideSoftInputFromWindow(
                        requireView().findViewById<ListenerEditText>(R.id.timeTextInputEditText).windowToken,
                        0
                    )
                    requireView().findViewById<ListenerEditText>(R.id.timeTextInputEditText).clearFocus()
                    // The view model is updated last, after the field and bar already show the
                    // clamped value.
                    selectBenefitInFlatViewModel.changeTime(yearCount.toInt())
                }
            }

        requireView().findViewById<ListenerEditText>(R.id.timeTextInputEditText).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // One or two characters containing a digit move the bar directly. Any other non-empty
            // text of up to three characters is replaced by maxPeriod. Example with maxPeriod 30:
            // typing "1" then "12" moves the bar, and "125" becomes "30". Text longer than three
            // characters is left as is.
            override fun afterTextChanged(editable: Editable?) {
                val value = editable.toString()
                //Не больше двух символов и из них число
                if (isCorrectTime(value) && value.length <= 2) {
                    requireView().findViewById<IndicatorSeekBar>(R.id.BarTime).setProgress(
                        value.toFloat()
                    )
                } else if (value.length <= 3 && value.isNotEmpty()) {
                    val yearCount =
                        selectBenefitInFlatViewModel.selectedPikBenefit.value?.mortgage?.maxPeriod.toString()
                    // setText re-runs this watcher with the maxPeriod text, which takes the first
                    // branch if it has at most two characters.
                    requireView().findViewById<ListenerEditText>(R.id.timeTextInputEditText).setText(
                        yearCount
                    )
                    requireView().findViewById<IndicatorSeekBar>(R.id.BarTime).setProgress(
                        yearCount.toFloat()
                    )
                }
            }

        })

    }

    /**
     * Обновление поля с первоначальным взносом
     * @param progress - значение, которое надо показать в поле
     * */
    fun updatePaymentBar(progress: String) {
        // The flags are set before setText so the listeners that check them see the text change as
        // app-made. automaticChangedPrice is not reset here.
        automaticChangedPrice = true
        dontDoAnything = true
        disableChangeSelect = true
        // A non-numeric value is shown as Int.MAX_VALUE, formatted by JavaUtils.ParsingNumber.
        val n = if (isCorrectValue(progress)) progress.toInt() else Int.MAX_VALUE
        requireView().findViewById<ListenerEditText>(R.id.firstPayAmount).setText(
            JavaUtils.ParsingNumber(n.toString())
        )
    }

    /**
     * Обновление поля со сроком платежа.
     * @param progress - значение, которое надо показать в поле
     */
    private fun updateTimeBar(progress: Int) {
        // The field shows whatever JavaUtils.getAge returns for the year count. The time text
        // watcher acts only on text of at most three characters.
        requireView().findViewById<ListenerEditText>(R.id.timeTextInputEditText).setText(
            JavaUtils.getAge(progress)
        )
    }

    /**
     * Обновление границ ползунков BarTime и BarPay
     * @param benefit Информация про ипотеку
     */
    private fun updateSliders(benefit: PikBenefit) {
        // Both bars start at 1. Their upper limits come from the selected benefit's maxPeriod and
        // maxPrice, so they change with every benefit selection.
        requireView().findViewById<IndicatorSeekBar>(R.id.BarTime).min = 1F
        requireView().findViewById<IndicatorSeekBar>(R.id.BarTime).max =
            benefit.mortgage.maxPeriod.toFloat()
        requireView().findViewById<IndicatorSeekBar>(R.id.BarPay).max =
            benefit.mortgage.maxPrice.toFloat()
        requireView().findViewById<IndicatorSeekBar>(R.id.BarPay).min = 1F
    }

    /**
     * Возвращает корректное значение пользователя
     * @param value Заданное значение пользователем
     */
    private fun getCorrectPaymentValue(value: String): String {
        // Returns the digits without whitespace, or Int.MAX_VALUE as text: "1 200 000" gives
        // "1200000", and "12a" gives "2147483647".
        return if (isCorrectValue(value))
            value.filter {
                !it.isWhitespace()
            }
        else
            Int.MAX_VALUE.toString()
    }

    /**
     * Проверяет, является ли переданное значение строкой числом
     * @param value Значение переданное пользоваателем
     */
    private fun isCorrectValue(value: String): Boolean {
        // Whitespace is stripped, then the rest must parse as an Int. An empty string, letters or
        // values beyond Int range give false, while a leading minus sign passes.
        return value.filter {
            !it.isWhitespace()
        }.toIntOrNull() != null
    }

    private fun isCorrectTime(value: String): Boolean {
        // Keeps only digits before parsing, so "2a" counts as 2 and is correct, while "ab" is not.
        return value.filter { it.isDigit() }.toIntOrNull() != null
    }

    override fun getFragment(): Fragment = this

    override fun getPaymentType(): PaymentType = PaymentType.mortage

    /**
     * Requires selectedPikBenefit to hold a value. Pay and time are taken from the view model's
     * responseObject, not from the on-screen fields.
     */
    override fun getSelectedBenefitData(): ReservedDialogBenefits.SelectedBenefitData {
        return ReservedDialogBenefits.SelectedBenefitData(
            ReservedDialogBenefits.bookingId, selectBenefitInFlatViewModel.selectedPikBenefit.value!!.id.toString(),
            selectBenefitInFlatViewModel.responseObject.pay, selectBenefitInFlatViewModel.responseObject.time, getPaymentType().id
        )
    }

}
