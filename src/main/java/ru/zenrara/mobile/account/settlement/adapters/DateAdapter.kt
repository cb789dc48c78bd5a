/*
 * Builds a four-page month calendar for picking a reserved date. Each adapter position is one
 * month, starting with the current month and running three months ahead, rolling into the next
 * year when needed. getView lays a month out as rows of seven day cells, Monday first, and passes
 * every numbered cell to checkDate. checkDate compares that date with the strings in arrayList and
 * makes matching days black and clickable. A click highlights the cell, writes the date into
 * reservedDate, clears reservedTime and calls activity.showDialog(3). The adapter-wide oldTextView
 * remembers the last clicked cell, so the next click can restore its colours, even across month
 * grids.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Calendar
import ru.zenrara.mobile.R

/**
 * arrayList holds the pickable dates as day.MM.yyyy text. reservedDate and reservedTime are the
 * views the click handler writes to, and activity receives the showDialog call.
 */
class DateAdapter(
    private val mContext: Context,
    val arrayList: ArrayList<String>,
    val dialog: Dialog,
    val reservedDate: TextView,
    val activity: Activity,
    val reservedTime: TextView,
) : BaseAdapter() {
    /**
     * Used both for the month grid and for every week row added to it.
     */
    private val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Cell clicked most recently, shared by all month grids this adapter builds. It is null until
     * the first click and is not reset when grids are rebuilt.
     */
    var oldTextView: TextView? = null
    /**
     * Fixed at four pages: the current month plus the next three, matching the month offset
     * getView adds for positions 1 to 3.
     */
    override fun getCount(): Int {
        return 4
    }

    /**
     * Items carry no data of their own; the position itself is returned, and getView derives the
     * month from it.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Inflates a fresh grid on every call and never reuses convertView, so a selection highlight
     * survives only because checkDate re-applies it from reservedDate.
     */
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val gridView = inflater.inflate(R.layout.grid_datepiker, parent, false)
        // Получаем текущие дату и время с помощью класса Calendar.
        val cal = Calendar.getInstance()
        // Read with the 0-based Calendar month as index, so the array must list twelve month names
        // in calendar order.
        val months = mContext.resources.getStringArray(R.array.material_calendar_months_array)
        // Raised by one below when the month offset runs past December.
        var years = cal[Calendar.YEAR]
        var maxDayCurrentMonth = 0
        var currentMonth = 0
        // The current month needs no cal.set, because getActualMaximum reads the month cal already
        // holds.
        if (position == 0) {
            maxDayCurrentMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            currentMonth = cal[Calendar.MONTH]
            val nameMonth = gridView.findViewById<TextView>(R.id.nameMonth)
            nameMonth.text = months[currentMonth]
        } else {
            // Offset into the following months; values above 11 wrap into next year. Example:
            // November is 10, and position 3 gives 13, which becomes 1 (February) with years + 1.
            currentMonth = cal[Calendar.MONTH] + position
            if (currentMonth > 11) {
                currentMonth -= 12
                years += 1
            }
            // Moves cal to the first of the target month, so getActualMaximum returns that month's
            // length, e.g. 29 for February of a leap year.
            cal.set(years, currentMonth, 1, 0, 0)
            maxDayCurrentMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            val nameMonth = gridView.findViewById<TextView>(R.id.nameMonth)
            nameMonth.text = months[currentMonth]
        }
        var countWeek = 0
        run {
            // Ceiling of days / 7: 28 gives 4, while 30 and 31 both give 5.
            val fullWeeks = maxDayCurrentMonth / 7
            countWeek = if (maxDayCurrentMonth % 7 == 0) fullWeeks else fullWeeks + 1
        }
        // i is the row index and nextIndextDay the next day number to place. Rows 0 through
        // countWeek inclusive are added, i.e. countWeek + 1 rows, and the loop ends only through
        // the break below.
        var i = 0
        var nextIndextDay = 1
        while (i >= 0) {
            val weeks = inflater.inflate(R.layout.grid_line_date_week, parent, false)
            if (i == 0) {
                // День 0 — последний день предыдущего месяца, по нему определяем сдвиг первой недели
                cal.set(years, currentMonth, 0, 0, 0)
                // Calendar weekday constants run from 1 = Sunday to 7 = Saturday. This is the
                // previous month's last day, so the 1st falls one weekday later; the branches
                // below map that onto columns with Monday in dayWeek0.
                val firstDayNumber = cal[Calendar.DAY_OF_WEEK]
                // Previous month ended on Sunday, so the 1st is a Monday: the first row holds days
                // 1 to 7, and the next row starts at 8.
                if (firstDayNumber == 1) {
                    nextIndextDay = 8
                    val day0 = weeks.findViewById<TextView>(R.id.dayWeek0)
                    day0.text = "1"
                    checkDate(weeks.findViewById(R.id.dayWeek0), years, currentMonth + 1, 1, arrayList)
                    val day1 = weeks.findViewById<TextView>(R.id.dayWeek1)
                    day1.text = "2"
                    checkDate(weeks.findViewById(R.id.dayWeek1), years, currentMonth + 1, 2, arrayList)
                    val day2 = weeks.findViewById<TextView>(R.id.dayWeek2)
                    day2.text = "3"
                    checkDate(weeks.findViewById(R.id.dayWeek2), years, currentMonth + 1, 3, arrayList)
                    val day3 = weeks.findViewById<TextView>(R.id.dayWeek3)
                    day3.text = "4"
                    checkDate(weeks.findViewById(R.id.dayWeek3), years, currentMonth + 1, 4, arrayList)
                    val day4 = weeks.findViewById<TextView>(R.id.dayWeek4)
                    day4.text = "5"
                    checkDate(weeks.findViewById(R.id.dayWeek4), years, currentMonth + 1, 5, arrayList)
                    val day5 = weeks.findViewById<TextView>(R.id.dayWeek5)
                    day5.text = "6"
                    checkDate(weeks.findViewById(R.id.dayWeek5), years, currentMonth + 1, 6, arrayList)
                    val day6 = weeks.findViewById<TextView>(R.id.dayWeek6)
                    day6.text = "7"
                    checkDate(weeks.findViewById(R.id.dayWeek6), years, currentMonth + 1, 7, arrayList)
                } else if (firstDayNumber == 2) {
                    // Branches 2 to 6 follow one pattern: firstDayNumber - 1 leading blank cells,
                    // then days up to 8 - firstDayNumber, and nextIndextDay = 9 - firstDayNumber.
                    // Here that is one blank, days 1 to 6, and 7 next.
                    val day0 = weeks.findViewById<TextView>(R.id.dayWeek0)
                    day0.text = ""
                    val day1 = weeks.findViewById<TextView>(R.id.dayWeek1)
                    day1.text = "1"
                    checkDate(weeks.findViewById(R.id.dayWeek1), years, currentMonth + 1, 1, arrayList)
                    val day2 = weeks.findViewById<TextView>(R.id.dayWeek2)
                    day2.text = "2"
                    checkDate(weeks.findViewById(R.id.dayWeek2), years, currentMonth + 1, 2, arrayList)
                    val day3 = weeks.findViewById<TextView>(R.id.dayWeek3)
                    day3.text = "3"
                    checkDate(weeks.findViewById(R.id.dayWeek3), years, currentMonth + 1, 3, arrayList)
                    val day4 = weeks.findViewById<TextView>(R.id.dayWeek4)
                    day4.text = "4"
                    checkDate(weeks.findViewById(R.id.dayWeek4), years, currentMonth + 1, 4, arrayList)
                    val day5 = weeks.findViewById<TextView>(R.id.dayWeek5)
                    day5.text = "5"
                    checkDate(weeks.findViewById(R.id.dayWeek5), years, currentMonth + 1, 5, arrayList)
                    val day6 = weeks.findViewById<TextView>(R.id.dayWeek6)
                    day6.text = "6"
                    checkDate(weeks.findViewById(R.id.dayWeek6), years, currentMonth + 1, 6, arrayList)
                    nextIndextDay = 7
                } else if (firstDayNumber == 3) {
                    val day0 = weeks.findViewById<TextView>(R.id.dayWeek0)
                    day0.text = ""
                    val day1 = weeks.findViewById<TextView>(R.id.dayWeek1)
                    day1.text = ""
                    val day2 = weeks.findViewById<TextView>(R.id.dayWeek2)
                    day2.text = "1"
                    checkDate(weeks.findViewById(R.id.dayWeek2), years, currentMonth + 1, 1, arrayList)
                    val day3 = weeks.findViewById<TextView>(R.id.dayWeek3)
                    day3.text = "2"
                    checkDate(weeks.findViewById(R.id.dayWeek3), years, currentMonth + 1, 2, arrayList)
                    val day4 = weeks.findViewById<TextView>(R.id.dayWeek4)
                    day4.text = "3"
                    checkDate(weeks.findViewById(R.id.dayWeek4), years, currentMonth + 1, 3, arrayList)
                    val day5 = weeks.findViewById<TextView>(R.id.dayWeek5)
                    day5.text = "4"
                    checkDate(weeks.findViewById(R.id.dayWeek5), years, currentMonth + 1, 4, arrayList)
                    val day6 = weeks.findViewById<TextView>(R.id.dayWeek6)
                    day6.text = "5"
                    checkDate(weeks.findViewById(R.id.dayWeek6), years, currentMonth + 1, 5, arrayList)
                    nextIndextDay = 6
                } else if (firstDayNumber == 4) {
                    val day0 = weeks.findViewById<TextView>(R.id.dayWeek0)
                    day0.text = ""
                    val day1 = weeks.findViewById<TextView>(R.id.dayWeek1)
                    day1.text = ""
                    val day2 = weeks.findViewById<TextView>(R.id.dayWeek2)
                    day2.text = ""
                    val day3 = weeks.findViewById<TextView>(R.id.dayWeek3)
                    day3.text = "1"
                    checkDate(weeks.findViewById(R.id.dayWeek3), years, currentMonth + 1, 1, arrayList)
                    val day4 = weeks.findViewById<TextView>(R.id.dayWeek4)
                    day4.text = "2"
                    checkDate(weeks.findViewById(R.id.dayWeek4), years, currentMonth + 1, 2, arrayList)
                    val day5 = weeks.findViewById<TextView>(R.id.dayWeek5)
                    day5.text = "3"
                    checkDate(weeks.findViewById(R.id.dayWeek5), years, currentMonth + 1, 3, arrayList)
                    val day6 = weeks.findViewById<TextView>(R.id.dayWeek6)
                    day6.text = "4"
                    checkDate(weeks.findViewById(R.id.dayWeek6), years, currentMonth + 1, 4, arrayList)
                    nextIndextDay = 5
                } else if (firstDayNumber == 5) {
                    val day0 = weeks.findViewById<TextView>(R.id.dayWeek0)
                    day0.text = ""
                    val day1 = weeks.findViewById<TextView>(R.id.dayWeek1)
                    day1.text = ""
                    val day2 = weeks.findViewById<TextView>(R.id.dayWeek2)
                    day2.text = ""
                    val day3 = weeks.findViewById<TextView>(R.id.dayWeek3)
                    day3.text = ""
                    val day4 = weeks.findViewById<TextView>(R.id.dayWeek4)
                    day4.text = "1"
                    checkDate(weeks.findViewById(R.id.dayWeek4), years, currentMonth + 1, 1, arrayList)
                    val day5 = weeks.findViewById<TextView>(R.id.dayWeek5)
                    day5.text = "2"
                    checkDate(weeks.findViewById(R.id.dayWeek5), years, currentMonth + 1, 2, arrayList)
                    val day6 = weeks.findViewById<TextView>(R.id.dayWeek6)
                    day6.text = "3"
                    checkDate(weeks.findViewById(R.id.dayWeek6), years, currentMonth + 1, 3, arrayList)
                    nextIndextDay = 4
                } else if (firstDayNumber == 6) {
                    val day0 = weeks.findViewById<TextView>(R.id.dayWeek0)
                    day0.text = ""
                    val day1 = weeks.findViewById<TextView>(R.id.dayWeek1)
                    day1.text = ""
                    val day2 = weeks.findViewById<TextView>(R.id.dayWeek2)
                    day2.text = ""
                    val day3 = weeks.findViewById<TextView>(R.id.dayWeek3)
                    day3.text = ""
                    val day4 = weeks.findViewById<TextView>(R.id.dayWeek4)
                    day4.text = ""
                    val day5 = weeks.findViewById<TextView>(R.id.dayWeek5)
                    day5.text = "1"
                    checkDate(weeks.findViewById(R.id.dayWeek5), years, currentMonth + 1, 1, arrayList)
                    val day6 = weeks.findViewById<TextView>(R.id.dayWeek6)
                    day6.text = "2"
                    checkDate(weeks.findViewById(R.id.dayWeek6), years, currentMonth + 1, 2, arrayList)
                    nextIndextDay = 3
                } else {
                    // Saturday (7) is the only value left: the 1st is a Sunday, so six cells are
                    // blank and day 1 sits in the last column.
                    val day0 = weeks.findViewById<TextView>(R.id.dayWeek0)
                    day0.text = ""
                    val day1 = weeks.findViewById<TextView>(R.id.dayWeek1)
                    day1.text = ""
                    val day2 = weeks.findViewById<TextView>(R.id.dayWeek2)
                    day2.text = ""
                    val day3 = weeks.findViewById<TextView>(R.id.dayWeek3)
                    day3.text = ""
                    val day4 = weeks.findViewById<TextView>(R.id.dayWeek4)
                    day4.text = ""
                    val day5 = weeks.findViewById<TextView>(R.id.dayWeek5)
                    day5.text = ""
                    val day6 = weeks.findViewById<TextView>(R.id.dayWeek6)
                    day6.text = "1"
                    checkDate(weeks.findViewById(R.id.dayWeek6), years, currentMonth + 1, 1, arrayList)
                    nextIndextDay = 2
                }
            } else {
                // Later rows fill columns left to right while days remain. Once nextIndextDay
                // passes maxDayCurrentMonth, the remaining cells are left as inflated. Example: a
                // 30-day month starting on Sunday puts 1 in row 0, 2 to 29 in rows 1 to 4, and 30
                // alone in row 5, which is why countWeek + 1 rows are allowed.
                if (nextIndextDay <= maxDayCurrentMonth) {
                    val day0 = weeks.findViewById<TextView>(R.id.dayWeek0)
                    day0.text = nextIndextDay.toString()
                    checkDate(weeks.findViewById(R.id.dayWeek0), years, currentMonth + 1, nextIndextDay, arrayList)
                    nextIndextDay++
                }
                if (nextIndextDay <= maxDayCurrentMonth) {
                    val day1 = weeks.findViewById<TextView>(R.id.dayWeek1)
                    day1.text = nextIndextDay.toString()
                    checkDate(weeks.findViewById(R.id.dayWeek1), years, currentMonth + 1, nextIndextDay, arrayList)
                    nextIndextDay++
                }
                if (nextIndextDay <= maxDayCurrentMonth) {
                    val day2 = weeks.findViewById<TextView>(R.id.dayWeek2)
                    day2.text = nextIndextDay.toString()
                    checkDate(weeks.findViewById(R.id.dayWeek2), years, currentMonth + 1, nextIndextDay, arrayList)
                    nextIndextDay++
                }
                if (nextIndextDay <= maxDayCurrentMonth) {
                    val day3 = weeks.findViewById<TextView>(R.id.dayWeek3)
                    day3.text = nextIndextDay.toString()
                    checkDate(weeks.findViewById(R.id.dayWeek3), years, currentMonth + 1, nextIndextDay, arrayList)
                    nextIndextDay++
                }
                if (nextIndextDay <= maxDayCurrentMonth) {
                    val day4 = weeks.findViewById<TextView>(R.id.dayWeek4)
                    day4.text = nextIndextDay.toString()
                    checkDate(weeks.findViewById(R.id.dayWeek4), years, currentMonth + 1, nextIndextDay, arrayList)
                    nextIndextDay++
                }
                if (nextIndextDay <= maxDayCurrentMonth) {
                    val day5 = weeks.findViewById<TextView>(R.id.dayWeek5)
                    day5.text = nextIndextDay.toString()
                    checkDate(weeks.findViewById(R.id.dayWeek5), years, currentMonth + 1, nextIndextDay, arrayList)
                    nextIndextDay++
                }
                if (nextIndextDay <= maxDayCurrentMonth) {
                    val day6 = weeks.findViewById<TextView>(R.id.dayWeek6)
                    day6.text = nextIndextDay.toString()
                    checkDate(weeks.findViewById(R.id.dayWeek6), years, currentMonth + 1, nextIndextDay, arrayList)
                    nextIndextDay++
                }
            }
            // Rows are appended in loop order. A row with no days left, such as row 5 of a 31-day
            // month starting on Monday, is still added.
            val listWeek = gridView.findViewById<LinearLayout>(R.id.listWeeK)
            listWeek.addView(weeks)
            // Leave only after row countWeek has been added.
            if (i == countWeek) {
                break
            }
            i++
        }
        return gridView
    }

    /**
     * Scans every entry of arrayList, and for each one whose year, month and day equal the cell's,
     * turns the cell black and attaches a click listener. month is 1-based here, since callers
     * pass currentMonth + 1. Cells without a match keep their layout style and get no listener.
     */
    fun checkDate(text: TextView, year: Int, month: Int, day: Int, arrayList: ArrayList<String>) {
        for (i in arrayList.indices) {
            // Entries are parsed from the end: the last four characters are the year, the two
            // before the final dot the month, and everything before the month's dot the day.
            // Example: 05.03.2024 gives 2024, 03 and 05, while 5.03.2024 gives day 5. Shorter or
            // non-numeric entries make substring or toInt throw.
            val yearsDate = arrayList[i].substring(arrayList[i].length - 4, arrayList[i].length)

            if (year == yearsDate.toInt()) {
                // Сверяем месяцы

                val monthsDate = arrayList[i].substring(arrayList[i].length - 7, arrayList[i].length - 5)

                // Reached only when the year already matched; the day is compared last.
                if (month == monthsDate.toInt()) {
                    // Сверяем дни
                    val daysDate = arrayList[i].substring(0, arrayList[i].length - 8)
                    if (day == daysDate.toInt()) {
                        // Меняем цвет текста даты
                        text.setTextColor(Color.BLACK)
                        // The listener captures this cell and its year, month and day, so a later
                        // click selects exactly this date.
                        text.setOnClickListener(
                            View.OnClickListener {
                                // Сбрасываем стили для предыдущего выбранного числа
                                try {
                                    // On the first click oldTextView is null, so the !! throws and
                                    // the empty catch skips the reset.
                                    oldTextView!!.setTextColor(Color.rgb(34, 34, 34))
                                    oldTextView!!.setBackgroundColor(Color.WHITE)
                                } catch (ignored: Exception) {
                                }

                                // Сохраняем ссылку для текущего выбранного числа, что бы на следующем шаге сбросить ему стили
                                oldTextView = text

                                // Changing the date clears any time shown for the earlier date
                                // before the new date is written.
                                reservedTime.text = ""

                                // Задаем стиль для текущего выбранного числа
                                text.setBackgroundColor(Color.rgb(26, 117, 255))
                                text.setTextColor(Color.WHITE)
                                // Pads day and month to two digits. Example: day 5, month 3, year
                                // 2024 gives 05.03.2024.
                                if (month.toString().length == 1) {
                                    if (day.toString().length == 1) {
                                        reservedDate.text = "0" + day + ".0" + month + "." + year
                                    } else {
                                        reservedDate.text = day.toString() + ".0" + month + "." + year
                                    }
                                } else {
                                    if (day.toString().length == 1) {
                                        reservedDate.text = "0" + day + "." + month + "." + year
                                    } else {
                                        reservedDate.text = day.toString() + "." + month + "." + year
                                    }
                                }
                                // Requested only after reservedDate and reservedTime have been
                                // updated for this click.
                                activity.showDialog(3)
                            },
                        )

                        // getView rebuilds cells, so this re-applies the highlight to the cell
                        // whose entry equals the date already chosen. The match is on exact text,
                        // so only entries in the same zero-padded form as written above are
                        // highlighted again. oldTextView is not set here.
                        if (reservedDate.text.isNotEmpty()) {
                            if (reservedDate.text == arrayList[i]) {
                                // Задаем стиль для текущего выбранного числа
                                text.setBackgroundColor(Color.rgb(26, 117, 255))
                                text.setTextColor(Color.WHITE)
                            }
                        }
                    }
                }
            }
        }
    }
}
