/*
 * Immutable value: Long id plus three strings, compared field by field.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

data class SelectQuartersItem(
    val id: Long,
    val objectName: String,
    val quartersInfo: String,
    val buildingInfo: String
)
