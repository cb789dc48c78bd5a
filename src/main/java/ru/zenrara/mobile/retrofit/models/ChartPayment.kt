package ru.zenrara.mobile.retrofit.models

/**
 * A plain class rather than a data class, so instances compare by identity, not by their booking,
 * scheme and payment values.
 */
class ChartPayment(
        val bookingId: Int,
        val schemeId: Int,
        val initialPayment: Float
)
