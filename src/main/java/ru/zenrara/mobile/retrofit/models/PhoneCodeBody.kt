/*
 * Holds a phone, codes, ids and free text, plus a date string in dd.MM.yyyy form and a time string
 * in HH:mm form. setDate and setTime build those strings from integer parts. day, month and year
 * parse the date back by fixed character positions, so date must keep that layout. dateFormat
 * needs date set first and writes a localized weekday, day and month name into dateText.
 */
package ru.zenrara.mobile.retrofit.models

import android.content.res.Resources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import ru.zenrara.mobile.R

data class PhoneCodeBody(
        var phone: String = "",
        var code: String? = null,
        var office_id: String? = null,
        var subcategory_id: String? = "16",
        var name: String? = null,
        var description: String? = "",
        var date: String? = null,
        var time: String? = null,
        var tz: String? = null
) {
        /**
         * Empty until dateFormat fills it; being outside the constructor, data-class equals, copy
         * and toString ignore it.
         */
        var dateText: String = ""

        /**
         * True only when both date and time are non-null and non-empty.
         */
        fun isDateTimeFull(): Boolean = (date != null && date?.length!! > 0)
                && (time != null && time?.length!! > 0)

        /**
         * monthOfYear is zero-based: setDate(y, 0, 5) stores "05.01." followed by y.
         */
        fun setDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                val syear = year.toString()
                var smonthOfYear = (monthOfYear + 1).toString()
                var sdayOfMonth = dayOfMonth.toString()
                // One-digit parts get a leading zero so day, month and year can slice fixed
                // positions.
                if (smonthOfYear.length == 1) smonthOfYear = "0" + smonthOfYear
                if (sdayOfMonth.length == 1) sdayOfMonth = "0" + sdayOfMonth
                date = sdayOfMonth + "." + smonthOfYear + "." + syear
        }

        /**
         * second is ignored; setTime(9, 5, 0) stores "09:05".
         */
        fun setTime(hourOfDay: Int, minute: Int, second: Int) {
                val shourOfDay = hourOfDay.toString()
                val sminute = minute.toString()
                time = (if (shourOfDay.length == 1) "0$shourOfDay" else shourOfDay) +
                        ":" +
                        if (sminute.length == 1) "0$sminute" else sminute

        }

        /**
         * Offsets 0-2, 3-5 and 6-10 assume the layout setDate writes; a null date gives 0, and
         * other layouts can throw.
         */
        fun day(): Int = if (date != null) Integer.parseInt(date!!.substring(0, 2)) else 0
        /**
         * Subtracts 1 so the result is zero-based like Calendar.MONTH.
         */
        fun month(): Int = if (date != null) Integer.parseInt(date!!.substring(3, 5)) - 1 else 0
        fun year(): Int = if (date != null) Integer.parseInt(date!!.substring(6, 10)) else 0

        fun dateFormat(res: Resources) {
                val gc = GregorianCalendar()
                val d = Date()
                d.year = year()
                d.month = month() + 1
                d.date = day()
                // month() is already zero-based, as Calendar expects
                gc.set(year(), month(), day())
                val dayOfMonth = gc.get(Calendar.DAY_OF_MONTH)
                val month = gc.get(Calendar.MONTH)
                val date1 = Date()
                date1.time = gc.timeInMillis
                // Uses the default locale for the full weekday name.
                val sdf = SimpleDateFormat("EEEE")

                val months = res.getStringArray(R.array.mouth_visit)
                val daysOfWeek = res.getStringArray(R.array.day_of_week_visit)

                // Dropping the first character lets the match below ignore that letter, including
                // its case.
                val selectedDayOfWeek = sdf.format(date1).substring(1)

                // Falls back to index 0 when no entry matches; when several match, the last one
                // wins.
                var selectedDayNumber = 0
                for (i in daysOfWeek.indices) {
                        if (daysOfWeek[i].contains(selectedDayOfWeek))
                                selectedDayNumber = i
                }
                // month is zero-based, so the months array must start with January.
                dateText = daysOfWeek[selectedDayNumber] + ", " + dayOfMonth + " " + months[month]
        }
}
