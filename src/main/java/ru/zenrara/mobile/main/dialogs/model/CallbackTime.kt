/*
 * Holds one callback time slot and renders its stored timestamp strings for display. Each format
 * method parses a "yyyy-MM-dd HH:mm:ss" string and reformats it. If parsing throws, for example on
 * null or malformed text, the stack trace is printed and the current moment is formatted instead.
 */
package ru.zenrara.mobile.main.dialogs.model

import java.text.SimpleDateFormat
import java.util.Date

data class CallbackTime(
    val start: String? = null,
    val end: String? = null,
    val name: String,
    val date: String,
    val group: Int,
    val callbackNow: Boolean = false
) {
    /**
     * Gives only hours and minutes of start, so the date part of the timestamp is dropped.
     */
    fun formatStart(): String {
        var date = Date()
        try {
            date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(start)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return SimpleDateFormat("HH:mm").format(date)
    }

    fun formatEnd(): String {
        var date = Date()
        try {
            date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(end)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return SimpleDateFormat("HH:mm").format(date)
    }

    /**
     * Formats as day number plus full month name in the default locale.
     */
    fun monthDay(): String {
        var date = Date()
        try {
            date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(end)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return SimpleDateFormat("dd MMMM").format(date)
    }
}
