/*
 * Holds booking id, stage, step and code; open, so it can be subclassed.
 */
package ru.zenrara.mobile.retrofit.models

open class PikBookingCode(
        val bookingId: String,
        val stage: String,
        val step: String,
        val code: String
) {
}
