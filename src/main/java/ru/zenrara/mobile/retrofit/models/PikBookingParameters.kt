/*
 * Holds three non-null integers: participant count, payment type and ownership type, all mutable.
 */
package ru.zenrara.mobile.retrofit.models

class PikBookingParameters (
        var participantsCount: Int,
        var paymentType: Int,
        var ownershipType: Int
)
