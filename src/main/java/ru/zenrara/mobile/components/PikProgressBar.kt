/*
 * Draws three dots in a horizontal row and can animate them as a loading indicator. Colors come
 * from the PikProgressBar styleable attributes, falling back to project color resources, and are
 * kept in three public properties. updateColors pushes them onto the dots, and startProgress
 * rotates them through the dots every 200 ms until stopProgress cancels the timer. Changing a
 * color property has no visible effect until updateColors runs or the next animation step paints.
 */
package ru.zenrara.mobile.components

import android.content.Context
import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.ViewProgressBarBinding

class PikProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes){
    /**
     * Public and mutable so callers can restyle the dots; assigning them alone does not repaint,
     * that needs updateColors or a running animation.
     */
    var highIntensiveColor: ColorStateList
    var mediumIntensiveColor: ColorStateList
    var lowIntensiveColor: ColorStateList
    private val defaultHighIntensiveColor = ColorStateList.valueOf(
        ContextCompat.getColor(
            context,
            R.color.progress_bar_high_intensive_default_color
        )
    )
    private val defaultMediumIntensiveColor = ColorStateList.valueOf(
        ContextCompat.getColor(
            context,
            R.color.progress_bar_medium_intensive_default_color
        )
    )
    private val defaultLowIntensiveColor = ColorStateList.valueOf(
        ContextCompat.getColor(
            context,
            R.color.progress_bar_low_intensive_default_color
        )
    )

    /**
     * Held so stopProgress can cancel it and so onFinish can restart the same timer.
     */
    private var timerLoadingPoint: CountDownTimer? = null
    private val innerBinding: ViewProgressBarBinding

    init{
        highIntensiveColor = defaultHighIntensiveColor
        mediumIntensiveColor = defaultMediumIntensiveColor
        lowIntensiveColor = defaultLowIntensiveColor

        orientation = HORIZONTAL

        // The layout is inflated straight into this view, so the binding is created over this view
        // itself.
        LayoutInflater.from(context)
            .inflate(R.layout.view_progress_bar, this, true)
        innerBinding = ViewProgressBarBinding.bind(this)

        // Colors missing from both the XML attributes and the style make getColorStateList return
        // null, so the defaults stay.
        val attrGroup = context.obtainStyledAttributes(attrs,
            R.styleable.PikProgressBar, defStyleAttr, defStyleRes)
        highIntensiveColor =
            attrGroup.getColorStateList(R.styleable.PikProgressBar_highIntensivePointsColor)
                ?: defaultHighIntensiveColor
        mediumIntensiveColor =
            attrGroup.getColorStateList(R.styleable.PikProgressBar_mediumIntensivePointsColor)
                ?: defaultMediumIntensiveColor
        lowIntensiveColor =
            attrGroup.getColorStateList(R.styleable.PikProgressBar_lowIntensivePointsColor) ?:
                    lowIntensiveColor
        // The TypedArray must be recycled once read.
        attrGroup.recycle()

        // Applies the resolved colors so the dots look right before any animation starts.
        updateColors()
    }

    fun updateColors(){
        innerBinding.point1.backgroundTintList = highIntensiveColor
        innerBinding.point2.backgroundTintList = mediumIntensiveColor
        innerBinding.point3.backgroundTintList = lowIntensiveColor
    }

    fun startProgress() {
        // flag holds which of three arrangements comes next and lives in this call's closure, so
        // each call starts from arrangement 1.
        var flag = 1

        // With a 200 ms duration and 100 ms interval, onTick does nothing and only onFinish
        // matters: it repaints and restarts the timer, making an endless loop of about 200 ms per
        // step. Flag 1 gives high, medium, low across dots 1 to 3; flag 2 gives low, high, medium;
        // flag 3 gives medium, low, high, so the high color moves one dot right each step and
        // wraps.
        timerLoadingPoint = object : CountDownTimer(200, 100) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                if (flag == 1) {
                    innerBinding.point1.backgroundTintList = highIntensiveColor
                    innerBinding.point2.backgroundTintList = mediumIntensiveColor
                    innerBinding.point3.backgroundTintList = lowIntensiveColor

                    flag = 2
                } else if (flag == 2) {
                    innerBinding.point1.backgroundTintList = lowIntensiveColor
                    innerBinding.point2.backgroundTintList = highIntensiveColor
                    innerBinding.point3.backgroundTintList = mediumIntensiveColor

                    flag = 3
                } else {
                    innerBinding.point1.backgroundTintList = mediumIntensiveColor
                    innerBinding.point2.backgroundTintList = lowIntensiveColor
                    innerBinding.point3.backgroundTintList = highIntensiveColor

                    flag = 1
                }

                timerLoadingPoint?.start()
            }
        }.also { it.start() }
    }

    /**
     * Cancelling leaves the dots in whatever arrangement the last step painted; updateColors
     * restores the starting order.
     */
    fun stopProgress() {
        timerLoadingPoint?.cancel()
    }
}
