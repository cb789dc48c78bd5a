/*
 * Reads hour and minute from fixed positions in value, and turns them into a picker Timepoint or
 * an HH:MM label.
 */
package ru.zenrara.mobile.retrofit.models.post

import com.wdullaer.materialdatetimepicker.time.Timepoint

class OrderTime(
	val value: String,

	val isAvailable: Int
) {
	fun hour(): Int {
		return value.substring(0, 2).toInt()
	}

	fun minute(): Int {
		return value.substring(3, 5).toInt()
	}

	fun timePoint(): Timepoint {
		return Timepoint(hour(), minute())
	}

	fun text(): String {
		val h = hour()
		// The number is padded to two digits, so hour 9 and minute 5 give "09:05".
		val hh: String = (if (h < 10) "0" else "") + h
		val m = minute()
		val mm: String = (if (m < 10) "0" else "") + m
		return "$hh:$mm"
	}
}
