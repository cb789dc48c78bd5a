/*
 * A minimum and maximum price pair, both held as Long values.
 */
package ru.zenrara.mobile.retrofit.models

data class Price(
    val min: Long,
    val max: Long
)
