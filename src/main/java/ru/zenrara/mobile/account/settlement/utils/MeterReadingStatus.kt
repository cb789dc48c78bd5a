/*
 * Three states for a meter's readings: applied, newly entered, or none.
 */
package ru.zenrara.mobile.account.settlement.utils

enum class MeterReadingStatus {
    ReadingsApplied,
    NewReadings,
    NoReadings
}
