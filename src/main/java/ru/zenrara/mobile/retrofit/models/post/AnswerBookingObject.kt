/*
 * Holds mutable booking result values: the old and new flat prices sit beside a priceChanged flag,
 * and expiresAt and token default to null.
 */
package ru.zenrara.mobile.retrofit.models.post

class AnswerBookingObject (
    var documentNumber: String,
    var bookingCost: String,
    var benefit: AnswerBookingObjectBenefit?,
    var newFlatPrice: Int,
    var oldFlatPrice: Int,
    var priceChanged: Boolean,
    var total: Int,
    var expiresAt: Long? = null,
    var token: String? = null
)
