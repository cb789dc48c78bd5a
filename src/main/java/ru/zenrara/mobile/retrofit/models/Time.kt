/*
 * A time value string paired with an integer isAvailable flag.
 */
package ru.zenrara.mobile.retrofit.models

class Time(
    val value: String,
    val isAvailable: Int
)
