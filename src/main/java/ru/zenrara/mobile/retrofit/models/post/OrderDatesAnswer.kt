/*
 * Turns the list of order dates into Calendars and into picker time points for one chosen date.
 */
package ru.zenrara.mobile.retrofit.models.post

import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.Calendar

class OrderDatesAnswer(
	val dates: ArrayList<OrderDate>
) {
	fun calendars(): Array<Calendar> {
		return dates.map { it.calendar() }.toTypedArray()
	}

	fun timePoints(filterDate: String): Array<Timepoint> {
		// first throws NoSuchElementException when no date string matches exactly, and only times
		// with isAvailable equal to 1 are kept.
		return dates.first { it.date == filterDate }.time.filter { it.isAvailable == 1 }
				.map { it.timePoint() }
				.toTypedArray()
	}
}
