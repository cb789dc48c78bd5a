package ru.zenrara.mobile.retrofit.models

/**
 * Open class pairing a nullable booking id and PersonalArray list with a required stage string.
 */
open class PikBookingPersonalParameters(
        var bookingId: Int?,
        var formData: ArrayList<PersonalArray>?,
        var stage: String
)
