/*
 * Immutable data class of two required strings, so Kotlin generates equals, hashCode and copy.
 */
package ru.zenrara.mobile.retrofit.models

data class SettlementFromSavedFilters(
    val year: String,
    val quarter: String
)
