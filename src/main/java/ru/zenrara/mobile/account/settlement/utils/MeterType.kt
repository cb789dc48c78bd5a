/*
 * Maps meter kinds to integer codes 1 to 4, with Unknown carrying -1.
 */
package ru.zenrara.mobile.account.settlement.utils

enum class MeterType(val type: Int) {
    ColdWater(1),
    HotWater(2),
    Electricity(3),
    Heat(4),
    Unknown(-1)
}
