/*
 * Parses a date string by fixed character positions and turns it into a Calendar for the list of
 * times it carries.
 */
package ru.zenrara.mobile.retrofit.models.post

import java.util.Calendar

class OrderDate(
	val date: String,
	val time: ArrayList<OrderTime>
) {
	fun day(): Int {
		return date.substring(0, 2).toInt()
	}

	fun month(): Int {
		// Calendar months are zero-based, so characters "03" at positions 3–4 become 2.
		return date.substring(3, 5).toInt() - 1
	}

	fun year(): Int {
		return date.substring(6, 10).toInt()
	}

	fun calendar(): Calendar {
		// set(year, month, day) leaves the hour and minute from getInstance unchanged.
		val calendar = Calendar.getInstance()
		calendar.set(year(), month(), day())
		return calendar
	}
}
