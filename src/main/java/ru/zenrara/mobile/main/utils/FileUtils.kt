/*
 * Formats a byte count as a readable size using units the caller supplies.
 */
package ru.zenrara.mobile.main.utils

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

object FileUtils {
    fun contentFileSize(size: Long, units: Array<String>): String {
        if (size <= 0L) {
            return "0"
        }

        val s = size.toDouble()
        // i is the floor of log base 1024 of size, e.g. 1536 gives i = 1 and "1.5 " + units[1];
        // units must have an entry at every index i reached.
        val i = (log10(s) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(s / 1024.0.pow(i.toDouble())) + " " + units[i]
    }
}
