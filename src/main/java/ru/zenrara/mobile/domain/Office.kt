/*
 * An office with its timezone text and a main phone that may be null.
 */
package ru.zenrara.mobile.domain

data class Office(
    val id: Long,
    val timezone: String,
    val main_phone: String?
)
