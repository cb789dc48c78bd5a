package ru.zenrara.mobile.main.utils

import android.content.Context
import kotlin.math.roundToInt

/**
 * Converts between dp and pixels with the density of the given context's display.
 */
object PixelUtil {

    @JvmStatic
    fun dpToPx2(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()

    @JvmStatic
    fun pxToDp2(context: Context, px: Int): Int =
        (px / context.resources.displayMetrics.density).roundToInt()
}
