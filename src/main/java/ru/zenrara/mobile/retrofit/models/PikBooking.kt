/*
 * Plain Java fields; stage and booking can be reassigned, flat defaults to null.
 */
package ru.zenrara.mobile.retrofit.models

class PikBooking (
        @JvmField var stage: String,
        @JvmField var booking: PikBookingObject,
        @JvmField val flat: PikBookingFlat? = null
) {
}
