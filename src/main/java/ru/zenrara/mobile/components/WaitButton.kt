/*
 * Wraps a Button with a row of three dots that replace its label while loading. startLoading
 * disables the view, paints the button orange, clears its text, shows the dots and starts a
 * self-restarting timer that moves the brightest dot one place every 200 ms; stopLoading only
 * stops and hides the dots. The loading state is read from the dot row's visibility, which the
 * attach and detach callbacks use to pause the timer off screen and resume it on return.
 */
package ru.zenrara.mobile.components

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R

class WaitButton: RelativeLayout {
    /**
     * Public, so other code can reach the running timer; startLoading cancels the previous one and
     * replaces it on every call.
     */
    var timerLoadingPoint: CountDownTimer? = null

    private lateinit var button: Button
    private lateinit var loader: LinearLayout
    private lateinit var point1: RoundKornerRelativeLayout
    private lateinit var point2: RoundKornerRelativeLayout
    private lateinit var point3: RoundKornerRelativeLayout

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_loading_button, this)

        button = findViewById(R.id.button)
        loader = findViewById(R.id.loaderLayout)
        point1 = findViewById(R.id.point1)
        point2 = findViewById(R.id.point2)
        point3 = findViewById(R.id.point3)
        // Dots start hidden, so isLoading is false until startLoading runs.
        loader.visibility = View.GONE
    }

    fun setText(title: String) {
        button.text = title
    }

    /**
     * The loader's visibility is the only loading state the class keeps.
     */
    fun isLoading(): Boolean {
        return loader.visibility == VISIBLE
    }

    fun startLoading() {
        // isEnabled here is the enabled state of this layout itself, as in setButtonEnabled.
        isEnabled = false
        button.setBackgroundColor(resources.getColor(R.color.colorOrange))
        loader.visibility = View.VISIBLE
        button.text = ""

        // Cancelling any earlier timer first keeps two loops from painting the dots at once.
        try {
            timerLoadingPoint?.cancel()
        }catch (e: Exception){
            e.printStackTrace()
        }

        // Flag 1 makes point1 opaque white and the other two fainter whites, flag 2 shifts that
        // pattern one dot right and flag 3 shifts it again, so the bright dot walks 1, 2, 3 and
        // wraps.
        var flag = 1
        timerLoadingPoint = object : CountDownTimer(200, 100) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                if (flag == 1) {
                    point1.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    point2.setBackgroundColor(Color.parseColor("#80FFFFFF"))
                    point3.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
                    flag = 2
                } else if (flag == 2) {
                    point1.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
                    point2.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    point3.setBackgroundColor(Color.parseColor("#80FFFFFF"))
                    flag = 3
                } else {
                    point1.setBackgroundColor(Color.parseColor("#80FFFFFF"))
                    point2.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
                    point3.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    flag = 1
                }

                // Restarting from onFinish keeps the loop running until cancel is called.
                timerLoadingPoint?.start()
            }
        }.apply { start() }
    }

    fun stopLoading() {
        // This hides the dots and stops their animation. The enabled state, the orange background
        // and the empty text stay as they are.
        timerLoadingPoint?.cancel()
        loader.visibility = View.GONE
    }

    /**
     * The timer restarts only if the loader is still visible, resuming the animation that
     * onDetachedFromWindow stopped; flag keeps its last value, so the cycle continues where it
     * was.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        timerLoadingPoint?.cancel()
        if (isLoading()) timerLoadingPoint?.start()
    }

    override fun onDetachedFromWindow() {
        // Stopping the timer before detaching keeps it from repainting views that are no longer on
        // screen.
        timerLoadingPoint?.cancel()
        super.onDetachedFromWindow()
    }

    fun setButtonEnabled(value: Boolean) {
        // Unlike startLoading, the disabled branch uses the gray color; the label is left
        // unchanged in both branches.
        if (value) {
            isEnabled = true
            button.setBackgroundColor(resources.getColor(R.color.colorOrange))
        } else {
            isEnabled = false
            button.setBackgroundColor(resources.getColor(R.color.colorGrayBtnRezerved))
        }
    }
}
