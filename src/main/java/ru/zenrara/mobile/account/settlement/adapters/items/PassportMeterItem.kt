/*
 * Immutable meter record keyed by a Long id, compared by value.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

data class PassportMeterItem(
    val id: Long,
    val passportName: String,
    val type: Int,
    val counterNumber: String
)
