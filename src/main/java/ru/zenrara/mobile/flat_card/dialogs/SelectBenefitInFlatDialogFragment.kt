/*
 * A bottom sheet where the user picks a mortgage benefit for a flat and sets a first payment and a
 * term with seek bars and text fields. In onViewCreated the view model is seeded from the static
 * fields of CardFlatActivity. From then on, LiveData observers push the benefit list, the selected
 * benefit, the pay, the term and the percent into the adapters, bars and fields. User edits go
 * back through selectPikBenefit, changeSelectedPosition, changePay and changeTime. Saving hands
 * the selected benefit and the view model's responseObject to callback and then dismisses.
 */
package ru.zenrara.mobile.flat_card.dialogs

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView

import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.Divider
import ru.zenrara.mobile.components.adapters.UniversalRadioButtonAdapter
import ru.zenrara.mobile.databinding.FragmentSelectBenefitInFlatBinding
import ru.zenrara.mobile.flat_card.CardFlatActivity
import ru.zenrara.mobile.flat_card.viewmodels.SelectBenefitInFlatViewModel
import ru.zenrara.mobile.flats.FlatsDialogs
import ru.zenrara.mobile.flats.adapters.BenefitsAdapter
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.ListenerEditText
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.PixelUtil
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.retrofit.models.PikBenefit

/**
 * The callback runs only from the save button, and only when the view model holds a selected
 * benefit.
 */
class SelectBenefitInFlatDialogFragment (val callback: (PikBenefit,SelectBenefitInFlatViewModel.ResponseObject)->Unit) : BaseBottomSheetFragmentPik(true, false){
    /**
     * The framework re-creates fragments through a no-argument constructor; an instance built this
     * way has a no-op callback, so save only dismisses it.
     */
    constructor() : this({ _, _ -> })

    private val selectBenefitInFlatViewModel: SelectBenefitInFlatViewModel by viewModel()

    private val session: AccountSettings by inject()


    private lateinit var benefitAdapter: BenefitsAdapter
    /**
     * These three work together in the selection listener on firstPayAmount: lastSelectedPos
     * follows the selection start only while disableChangeSelect is false, and updatePaymentBar
     * sets disableChangeSelect, which freezes it.
     */
    var needCancelChangeSelect = false
    var disableChangeSelect = false
    var lastSelectedPos: Int = 0
    private lateinit var selectBenefitsAdapter: UniversalRadioButtonAdapter<Boolean>
    /**
     * Set when the user starts dragging the term bar.
     */
    var timeChanged = false

    var dontDoAnything = false

    var payChanged = false

    /**
     * True while the listeners are being wired in onViewCreated, then false; updatePaymentBar sets
     * it to true again and never resets it.
     */
    var automaticChangedPrice = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The notice shows at most once per account: the flag is saved at once, while the dialog
        // itself is posted 200 ms later.
        if (session.noticeShown == false) {
            Handler().postDelayed({
                FlatsDialogs.FirstPayNoticeDialog(activity as PikActivity).show()
            }, 200)

            session.noticeShown = true
        }
    }

    private lateinit var binding:FragmentSelectBenefitInFlatBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created here and every view used in onViewCreated comes from it.
        binding = FragmentSelectBenefitInFlatBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * onCreate runs before onViewCreated, so both adapters already exist when they are attached to
     * the recyclers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        benefitAdapter = BenefitsAdapter{
            selectBenefitInFlatViewModel.selectPikBenefit(it)
        }

        // The click lambda refers to selectBenefitsAdapter itself, which works because it only
        // runs on a click, after the assignment. It marks the radio item at once and then tells
        // the view model.
        selectBenefitsAdapter = UniversalRadioButtonAdapter<Boolean>(UniversalRadioButtonAdapter.TypeViewHolder.HorizontalBenefitsItems,{
            selectBenefitsAdapter.changeSelect(it)
            selectBenefitInFlatViewModel.changeSelectedPosition(it)
        })


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is seeded only when the flat has mortgage benefits; otherwise it keeps
        // its own state.
        CardFlatActivity.flat?.benefits?.mortgage?.let{
            selectBenefitInFlatViewModel.setPikBenefits(it,
                CardFlatActivity.currentBenefit,
                CardFlatActivity.firstPayment,
                CardFlatActivity.period,
                CardFlatActivity.flat?.id
            )}

        selectBenefitInFlatViewModel.currentMortgageTypeList.observe(this,{
            selectBenefitsAdapter.setList(it)
        })

        binding.cancel.setOnClickListener{dismiss()}
        binding.sortRecyclerView.adapter = selectBenefitsAdapter
        binding.sortRecyclerView.addItemDecoration(Divider(activity, 0, right = 8, horizontalPadding = 16))
        binding.BarPay.apply{
            setOnSeekChangeListener(object : OnSeekChangeListener{
                override fun onSeeking(seekParams: SeekParams) {
                    // While the amount field has focus, bar movement is ignored, so setProgress
                    // calls made by the field's watcher do not overwrite what the user is typing.
                    if(binding.firstPayAmount.hasFocus()) return
                    updatePaymentBar(seekParams.progress.toString())
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                    payChanged = true
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                   // During a drag only the text follows the bar; the view model gets the pay only
                   // on release.
                   selectBenefitInFlatViewModel.changePay(seekBar.progress.toInt())
                }
            })
        }

        binding.BarTime.apply{
            setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    if(binding.timeTextInputEditText.hasFocus()) return
                    updateTimeBar(seekParams.progress)
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                    timeChanged = true
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    selectBenefitInFlatViewModel.changeTime(seekBar.progress)
                }
            })
        }


        binding.recycler.apply {
            adapter = benefitAdapter
        }
        binding.recycler.addItemDecoration(Divider(activity, 1, horizontalPadding = 16))

        // True from a transition's start until its completion; the scroll listener starts no new
        // transition while it is set.
        var isAnimationShown = false;

        binding.root.addTransitionListener(object :  MotionLayout.TransitionListener {
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {

            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) { isAnimationShown = true}

            override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {

            }

            override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
                isAnimationShown = false
            }
        })

        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // A running sum of dy that estimates how far the benefit list has scrolled from its
            // top.
            var totalScroll: Int = 0
            var isViewShown: Boolean = true
            var bannerScrolled = false
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                totalScroll += dy

                if (bannerScrolled && totalScroll < binding.sliderContainer.height + PixelUtil.dpToPx2(activity, 98)) {
                    if (benefitAdapter.getItemViewType(0) == 2)
                        totalScroll -= PixelUtil.dpToPx2(activity, 98)
                    else if (benefitAdapter.getItemViewType(0) != 2) {
                        totalScroll += PixelUtil.dpToPx2(activity, 98)
                    }
                }

                // The header collapses on a downward scroll once the offset passes the slider
                // container's height: with a 400 px container, it collapses at about 410 px
                // scrolled. isViewShown flips before the animation check, so a skipped transition
                // is not retried until the scroll direction changes.
                if (dy > 0 && isViewShown && totalScroll > binding.sliderContainer.height) {
                    isViewShown = false

                    if (isAnimationShown)
                        return

                        binding.root.transitionToEnd()

                } else if (dy < 0 && !isViewShown ) {
                    // Any upward scroll expands the header again, whatever the offset.
                    isViewShown = true

                    if (isAnimationShown)
                        return
                    binding.root.transitionToStart()
                }
            }
        })

        selectBenefitInFlatViewModel.benefitsItemsList.observe(this,{
            benefitAdapter.setList(it)
        })


        // A new selection resets the bar ranges, highlights the benefit, snaps the list to its top
        // and expands the header. Save is disabled, with an explanation shown, for a benefit whose
        // disable flag is set.
        selectBenefitInFlatViewModel.selectedPikBenefit.observe(this,{pikBenefit ->
            updateSliders(pikBenefit)
            benefitAdapter.changeSelect(pikBenefit.id)
            // smoothSnapToPosition is an extension declared in Utils, hence the with(Utils) scope.
            with(Utils) { binding.recycler.smoothSnapToPosition(0) }
            binding.root.transitionToStart()
            binding.saveButton.isEnabled = !pikBenefit.disable
            Utils.visibleOrGone(binding.disableTextView, pikBenefit.disable)
        })

        selectBenefitInFlatViewModel.pay.observe(this,{
            updatePaymentBar(it.toString())
            // setProgress fires onSeeking, which rewrites the text again unless the field has
            // focus.
            binding.BarPay.setProgress(it.toFloat())
        })

        selectBenefitInFlatViewModel.time.observe(this,{
            updateTimeBar(it)
            binding.BarTime.setProgress(it.toFloat())
        })

        selectBenefitInFlatViewModel.percent.observe(this,{
            // The plural form is chosen by the integer percent.
            binding.percent.text = resources.getQuantityString(R.plurals.percents, it, it)
        })

        automaticChangedPrice = true

        binding.saveButton.setOnClickListener {
            // The analytics event is sent on every tap, even when no benefit is selected, and the
            // sheet always closes.
            PikAnalytics.sendMetrica("FlatBookingOpened_46", "Карточка квартиры - Переход к бронированию")
            selectBenefitInFlatViewModel.selectedPikBenefit.value?.let {pikBenefit ->
                callback(pikBenefit, selectBenefitInFlatViewModel.responseObject)
            }
            dismiss()
        }


        // On focus, the cursor moves to the end and the ruble sign hides; the GO and back handlers
        // show it again.
        binding.firstPayAmount.onFocusChangeListener = View.OnFocusChangeListener{ v, hasFocus ->
            if (hasFocus) {
                binding.firstPayAmount.isCursorVisible = true
                binding.firstPayAmount.setSelection(binding.firstPayAmount.length())
                binding.ruble.visibility = View.INVISIBLE
            }
        }

        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            // An empty field is ignored, so clearing it does not move the bar. Text that does not
            // parse as an Int once whitespace is removed, such as "12a" or "3000000000", is
            // replaced by the Int.MAX_VALUE string; that setText re-enters this watcher with valid
            // text. Valid text moves the bar: "1 500 000" gives 1500000f.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isEmpty()) {
                    return
                }
                if (!isCorrectValue(editable.toString())) {
                    binding.firstPayAmount.setText(getCorrectPaymentValue(editable.toString()))
                } else {
                    val correctValue: String = getCorrectPaymentValue(editable.toString())
                    binding.BarPay.setProgress(correctValue.toFloat())
                }

            }
        }
        binding.firstPayAmount.addTextChangedListener(watcher)

        // IME GO commits the amount: the keyboard is hidden, the ruble sign returns, focus is
        // cleared, the view model is told and the text is reformatted.
        binding.firstPayAmount.setOnEditorActionListener { v, actionId, event ->


            if (actionId == EditorInfo.IME_ACTION_GO) {
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.firstPayAmount.windowToken, 0)
                binding.ruble.visibility = View.VISIBLE
                binding.firstPayAmount.clearFocus()

                val correctValue: String = getCorrectPaymentValue(binding.firstPayAmount.text.toString())
                selectBenefitInFlatViewModel.changePay(correctValue.toInt())
                updatePaymentBar(correctValue)
                true
            } else false
        }

        binding.firstPayAmount.notClose = true

        binding.firstPayAmount.setKeyImeChangeListener(object : ListenerEditText.KeyImeChange {
            override fun onKeyIme(i: Int, keyEvent: KeyEvent?) {
                // The back key while typing commits the value as GO does, but does not reformat
                // the text.
                if (keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK) {
                    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.firstPayAmount.windowToken, 0)
                    binding.ruble.visibility = View.VISIBLE
                    binding.firstPayAmount.clearFocus()
                    selectBenefitInFlatViewModel.changePay(getCorrectPaymentValue(binding.firstPayAmount.text.toString()).toInt())
                }
            }
        })

        // The start of each cursor or selection change is stored in lastSelectedPos unless
        // freezing is on; a pending cancel request clears both flags and skips that one update.
        binding.firstPayAmount.setSelectorChangeListener{start, end ->
            if(needCancelChangeSelect) {
                needCancelChangeSelect = false
                disableChangeSelect = false
            }

            else if(!disableChangeSelect) lastSelectedPos = start }

        automaticChangedPrice = false

        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        binding.timeTextInputEditText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
           val text = binding.timeTextInputEditText.text.toString().filter { it.isDigit() }
            if(hasFocus)
            {
                binding.timeTextInputEditText.setText("")
                binding.timeTextInputEditText.isCursorVisible = true
                imm.showSoftInput(binding.timeTextInputEditText, 0)
            }
            else
            {
                var months: String = text
                val maxMonths = selectBenefitInFlatViewModel.selectedPikBenefit.value?.mortgage?.maxPeriod
                    // An empty field or a value above the benefit's maxPeriod falls back to
                    // maxPeriod: with a maximum of 360, typing 400 gives 360. The non-null
                    // assertion requires a selected benefit whenever digits were typed.
                    if ((months.isNotEmpty() && months.toInt() > maxMonths!!) || binding.timeTextInputEditText.text?.isEmpty() == true) {
                        months = selectBenefitInFlatViewModel.selectedPikBenefit.value?.mortgage?.maxPeriod.toString()
                    }
                // The text, the bar, the keyboard and the view model are all updated with the same
                // month count.
                updateTimeBar(months.toInt())
                binding.BarTime.setProgress(months.toFloat())
                imm.hideSoftInputFromWindow(binding.timeTextInputEditText.windowToken, 0)
                binding.timeTextInputEditText.clearFocus()
                selectBenefitInFlatViewModel.changeTime(months.toInt())
            }
        }

        binding.timeTextInputEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                val timeInput = p0.toString()
                // Text of one to three characters that has no digits, or that is three characters
                // long, is replaced by maxPeriod. Valid text of one or two characters moves the
                // bar: "12" gives 12f. Longer text is left alone.
                if (!isCorrectTime(timeInput) || timeInput.length > 2) {
                    if (timeInput.length <= 3 && timeInput.isNotEmpty()) {
                        val fullTime = selectBenefitInFlatViewModel.
                        selectedPikBenefit.value?.mortgage?.maxPeriod.toString()
                        binding.timeTextInputEditText.setText(fullTime)
                        binding.BarTime.setProgress(fullTime.toFloat())
                    }
                } else {
                    binding.BarTime.setProgress(timeInput.toFloat())
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }

    /**
     * The flags are set before setText, because the resulting text change reaches both the watcher
     * and the selection listener. An unparsable string is shown as Int.MAX_VALUE.
     */
    fun updatePaymentBar(progressStr: String) {
        automaticChangedPrice = true
        dontDoAnything = true
        disableChangeSelect = true
        val progress = if(isCorrectValue(progressStr)) progressStr.toInt()
        else Int.MAX_VALUE
        binding.firstPayAmount.setText(JavaUtils.ParsingNumber(progress.toString()))
    }

    private fun updateTimeBar(months: Int){
        // The field shows the value that JavaUtils.getAge returns for the month count, not the
        // bare number.
        binding.timeTextInputEditText.setText(JavaUtils.getAge(months))
    }

    /**
     * Both bars start at 1, and their maximums come from the benefit's mortgage limits.
     */
    private fun updateSliders(pikBenefit: PikBenefit){
        binding.BarTime.setMin(1f)
        binding.BarTime.setMax(pikBenefit.mortgage.maxPeriod.toFloat())
        binding.BarPay.setMax(pikBenefit.mortgage.maxPrice.toFloat())
        binding.BarPay.setMin(1f)
    }

    private fun getCorrectPaymentValue(paymentValue: String): String {
        // Whitespace is stripped from valid input, so "2 000 000" becomes "2000000"; invalid input
        // becomes "2147483647".
        return if (isCorrectValue(paymentValue)) paymentValue.filterNot { it.isWhitespace() } else  Int.MAX_VALUE.toString()
    }

    private fun isCorrectValue(value: String): Boolean {
        // True only when the text with whitespace removed fits an Int; "" and "3000000000" both
        // give false.
        return value.filterNot { it.isWhitespace() }.toIntOrNull() != null
    }

    private fun isCorrectTime(value: String): Boolean {
        // Only the digits are kept before parsing, so "12 m" passes as 12 while "abc" fails.
        return value.filter { it.isDigit() }.toIntOrNull() != null
    }
}
