/*
 * Classifies a calendar's hour: before 9 or from 21 counts as night.
 */
package ru.zenrara.mobile.main.utils.extensions

import java.util.Calendar

fun Calendar.isNightTime() = get(Calendar.HOUR_OF_DAY) < 9
        || get(Calendar.HOUR_OF_DAY) >= 21

fun Calendar.isMorningTime() = !isNightTime()
