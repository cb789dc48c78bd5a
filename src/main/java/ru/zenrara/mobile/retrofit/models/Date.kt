/*
 * Pairs a date string with a mutable ArrayList of Time entries for it.
 */
package ru.zenrara.mobile.retrofit.models

class Date(val date:String, val times: ArrayList<Time>)
