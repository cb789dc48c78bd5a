/*
 * Holds one meter reading's display data as an immutable value, compared by all nine properties.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

import ru.zenrara.mobile.account.settlement.utils.MeterReadingStatus
import ru.zenrara.mobile.main.adapters.items.SimpleItem

/**
 * Implements SimpleItem, so it fits wherever SimpleItem is expected.
 */
data class MeterReadingsItem(
    val id: Int,
    val name: String,
    val description: String?,
    val passportName: String,
    val indication: String,
    val type: Int,
    val location: Int,
    val number: String,
    val status: MeterReadingStatus
): SimpleItem
