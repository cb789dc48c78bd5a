/*
 * Full-screen survey dialog. loadData fetches the question and whether the survey was already
 * rated, then calls listenerLoad. start then either calls listener at once or shows the dialog, so
 * loadData has to finish before onCreate reads question. In onCreate five stars are inflated. The
 * first tap moves and shrinks the rating block, reveals the comment field and send button, and
 * opens the keyboard. Send posts the rating and text through putSurvey. Send, back and skip all
 * dismiss the dialog and then call listener.
 */
package ru.zenrara.mobile.main

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.databinding.DialogSurveyBinding
import ru.zenrara.mobile.databinding.ItemStarBinding
import ru.zenrara.mobile.flats.DialogType
import ru.zenrara.mobile.main.utils.PixelUtil
import ru.zenrara.mobile.retrofit.models.SurveyFormData
import ru.zenrara.mobile.retrofit.models.SurveyPoll

class SurveyDialog(val pik: PikActivity, val surveyType: SurveyType) : PikDialogClass(pik, DialogType.SURVEY) {

    /**
     * Stays 0 until a star is tapped; a tap sets it to 1 to 5.
     */
    var rating: Int = 0
    /**
     * Called on every exit path: send, back, skip, or start on an already rated survey.
     */
    var listener: (() -> Unit)? = null
    var listenerLoad: (() -> Unit)? = null
    /**
     * Makes the layout transition run once, so later taps only recolor the stars.
     */
    var animated = false
    /**
     * Filled by loadData from the first poll's header and shown as HTML in onCreate.
     */
    var question = ""
    var isRated = false

    private lateinit var binding: DialogSurveyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fullScreen()
        binding = DialogSurveyBinding.bind(findViewById<LinearLayout>(R.id.content)!!)

        val inflater = LayoutInflater.from(pik)

        // The comment field stays inert until the first rating tap turns it on.
        binding.text.isEnabled = false
        binding.text.isFocusable = false
        binding.title.text = Html.fromHtml(question)

        // Center the rating block inside the content once its size is known
        binding.content.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once, so the margin is computed from the first layout pass only.
                binding.content.viewTreeObserver.removeOnGlobalLayoutListener(this)

                (binding.voteLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                    // With content 1000 px high and the block 200 px high, the top margin is 500 -
                    // 100 = 400 px, which centers the block.
                    setMargins(0, (binding.content.height / 2) - (binding.voteLayout.height / 2), 0, 0)
                    binding.voteLayout.layoutParams = this
                }
            }
        })

        for (i in 0..4) {
            inflater.inflate(R.layout.item_star, null).let {
                binding.voteContainer.addView(it)
                it.setOnClickListener {
                    // Star index i gives rating i + 1, so the third star sets 3.
                    rating = i + 1
                    for (j in 0..4) {
                        // Tapping index 2 colors children 0, 1 and 2 and resets children 3 and 4
                        // to the empty star.
                        if (j < (i + 1)) ItemStarBinding.bind(binding.voteContainer.getChildAt(j)).star.setImageResource(R.drawable.star_colored)
                        else ItemStarBinding.bind(binding.voteContainer.getChildAt(j)).star.setImageResource(R.drawable.ic_star_new)
                    }
                    if (!animated) {
                        binding.send.visibility = View.VISIBLE
                        // The shift is minus half the content height plus the block height divided
                        // by 1.7. With content 1000 and block 200 that is -500 + 117.6, about -382
                        // px.
                        binding.voteLayout.animate().translationY((-(binding.content.height / 2) + binding.voteLayout.height / 1.7).toFloat()).scaleX(0.75f).scaleY(0.75f).setInterpolator(AccelerateInterpolator()).duration = 300
                        binding.voteContainer.animate().scaleX(0.75f).scaleY(0.75f).setInterpolator(AccelerateInterpolator()).duration = 300

                        // The 300 ms delay starts these fades as the move and shrink end.
                        binding.text.animate().alpha(1f).setStartDelay(300).setDuration(250).setInterpolator(AccelerateInterpolator()).start()
                        binding.send.animate().alpha(1f).setStartDelay(300).setDuration(250).setInterpolator(AccelerateInterpolator()).start()
                        binding.divider.animate().alpha(1f).setStartDelay(300).setDuration(250).setInterpolator(AccelerateInterpolator()).start()

                        binding.skip.animate().alpha(0f).setStartDelay(300).setDuration(250).setInterpolator(AccelerateInterpolator()).start()

                        // Lowers the container's top margin from dpToPx2(pik, 22) by dpToPx2 of 8
                        // * interpolatedTime. At half time it subtracts dpToPx2 of 4.
                        object : Animation() {

                            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                                (binding.voteContainer.layoutParams as RelativeLayout.LayoutParams).apply {
                                    topMargin = PixelUtil.dpToPx2(pik, 22) - PixelUtil.dpToPx2(pik, (8 * interpolatedTime).toInt())
                                    binding.voteContainer.layoutParams = this
                                }
                            }

                        }.let {
                            it.duration = 300
                            it.interpolator = AccelerateInterpolator()
                            binding.voteContainer.startAnimation(it)
                        }

                        // After 250 ms the field is enabled and focused, skip is removed and the
                        // keyboard is forced open.
                        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                            override fun run() {
                                binding.text.requestFocus()
                                binding.skip.visibility = View.GONE
                                binding.text.isEnabled = true
                                binding.text.isFocusableInTouchMode = true
                                binding.text.isFocusable = true
                                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                            }
                        }, 250)
                        animated = true
                    }
                }
            }
        }

        binding.send.setOnClickListener {
            // Posts one poll with the survey guid, the rating and the typed text, plus the same 3
            // and opportunity id that loadData queries with. A null bodySettlement throws here. On
            // success only data.length is read; errors are printed.
            pik.doRequest(pik.api.putSurvey(SurveyFormData(arrayListOf(SurveyPoll(surveyType.guid, rating, binding.text.text.toString())), 3, EstateCardActivity.bodySettlement!!.opportunity.id)).subscribe({ it.data.length }) { it.printStackTrace() })
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.text.windowToken, 0)
            // Marked rated without waiting for the response, so a later start skips the dialog.
            isRated = true
            // The dialog closes and listener runs while the request is still in flight.
            dismiss()
            listener?.invoke()
        }

        binding.backButton.setOnClickListener {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.text.windowToken, 0)
            dismiss()
            listener?.invoke()
        }
        binding.skip.setOnClickListener {
            dismiss()
            listener?.invoke()
        }
    }

    fun loadData() {
        // Only the first poll is read, so an empty list fails at polls[0]. A null bodySettlement
        // throws before any request is made.
        pik.doRequest(pik.api.getSurvey(surveyType.guid, 3, EstateCardActivity.bodySettlement!!.opportunity.id).subscribe({ polls ->
            question = polls[0].header
            isRated = polls[0].isRated
            // Tells the caller that question and isRated are set, so start can be called.
            listenerLoad?.invoke()
        }, { ctx.onErrorRequest(it.message) }))
    }

    fun start() {
        // An already rated survey never shows the dialog; the caller continues through listener.
        if (isRated) listener?.invoke()
        else show()
    }

}
