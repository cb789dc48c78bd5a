/*
 * Wraps a complex's buildings and summarises their progress for display or logging.
 */
package ru.zenrara.mobile.retrofit.models

import android.util.Log

class PikComplex(val bulks: List<PikBulk>? = emptyList()) {

    fun lastDate(): String? {
        // Buildings without progress count as an empty PikProgress, so they still take part in the
        // maximum.
        return bulks?.map { it.progress?: PikProgress() }
            ?.maxByOrNull { it.public_date }
            ?.textPublicDate()
    }

    fun printDate() {
        bulks?.forEach {
            Log.d("tester", "${it.progress?.public_date} - ${it.progress?.textPublicDate()}")
        }
    }

    fun isShowProgress(): Boolean = (bulks?: emptyList()).any { it.progress?.isShowProgress()?: false }
}
