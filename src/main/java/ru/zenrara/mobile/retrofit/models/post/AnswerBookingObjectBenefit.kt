/*
 * Holds one mutable, nullable Double, interestRateFrom, which has no default.
 */
package ru.zenrara.mobile.retrofit.models.post

class AnswerBookingObjectBenefit  (
    var interestRateFrom: Double?
)
