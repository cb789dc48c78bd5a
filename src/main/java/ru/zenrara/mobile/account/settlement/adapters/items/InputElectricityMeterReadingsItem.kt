/*
 * Models one meter's reading input as a SimpleItem, with a fixed default and a mutable value and
 * focus flag.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

import ru.zenrara.mobile.main.adapters.items.SimpleItem

data class InputElectricityMeterReadingsItem(
    val meterCodeName: String,
    val meterName: String,
    val meterReadingDefaultValue: String? = null,
    var meterReadingValue: String? = null,
    var requestFocus: Boolean = false,
) : SimpleItem
