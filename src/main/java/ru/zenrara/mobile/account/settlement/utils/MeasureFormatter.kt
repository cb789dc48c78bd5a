/*
 * Formats meter readings with unit suffixes and colors the fractional digits of water readings
 * with the error color.
 */
package ru.zenrara.mobile.account.settlement.utils

import android.content.Context
import android.text.SpannableString
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.utils.extensions.applyColor

class MeasureFormatter {
    // Index right after the decimal separator (comma first, then dot), or -1 if there is none
    private fun getStartIndex(counterMeter: CharSequence) =
        if (counterMeter.indexOf(",") != -1) counterMeter.indexOf(",") + 1
        else if (counterMeter.indexOf(".") != -1) counterMeter.indexOf(".") + 1
        else -1

    /**
     * For "12,345" the start is 3 and the end is 6, so "345" is colored while the appended " м³"
     * is not.
     */
    fun formatWaterMeasurement(context: Context, counterMeter: String) =
        "$counterMeter м³".applyColor(
            context,
            R.color.RedError,
            getStartIndex(counterMeter),
            counterMeter.length
        )

    /**
     * Colors the given SpannableString in place and returns nothing; the end index excludes the
     * unit length, so the unit must sit at the end of the text.
     */
    fun formatWaterMeasurement(context: Context, counterMeter: SpannableString, unit: String) {
        counterMeter.applyColor(
            context,
            R.color.RedError,
            getStartIndex(counterMeter),
            counterMeter.length - unit.length
        )
    }

    fun formatElectricityMeasurement(counterMeter: String) = "$counterMeter кВт/ч"

    fun formatHeatMeasurement(counterMeter: String) = "$counterMeter ккал"
}
