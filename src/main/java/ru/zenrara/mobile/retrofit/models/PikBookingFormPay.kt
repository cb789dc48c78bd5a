/*
 * Open class pairing a booking id and stage with PikBookingFP data; every field defaults to null.
 */
package ru.zenrara.mobile.retrofit.models

open class PikBookingFormPay(
		@JvmField var bookingId: Int? = null,
		@JvmField var stage: String? = null,
		@JvmField var formData: PikBookingFP? = null
)
