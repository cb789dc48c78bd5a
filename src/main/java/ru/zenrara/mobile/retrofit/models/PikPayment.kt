/*
 * Immutable payment record holding an acquiring flag, a PikAccreditive and a payment URL string.
 */
package ru.zenrara.mobile.retrofit.models

class PikPayment(
        val acquiring: Boolean,
        val accreditive: PikAccreditive,
        val paymentUrl: String
)
