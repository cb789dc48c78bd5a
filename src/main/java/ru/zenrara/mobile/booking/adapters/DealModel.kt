/*
 * Holds the title and description text shown on one DealAdapter page.
 */
package ru.zenrara.mobile.booking.adapters

data class DealModel(
    val title: String,
    val desc: String,
)
