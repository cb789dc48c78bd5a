package ru.zenrara.mobile.retrofit.models.post

/**
 * One day of the offline settlement schedule with its time slots.
 */
class DatesList(val date: String, val time: ArrayList<TimeList>)
