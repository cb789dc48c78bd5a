/*
 * Holds a booking's ids, status, total and string dates; benefit, firstPayment, loanTerm and
 * paymentUrl may each be null.
 */
package ru.zenrara.mobile.retrofit.models

data class ReservedBooking(
        val id: Int,
        val stage_id: Int,
        val status: String,
        val total: Int,
        val date_start: String,
        val date_end: String,
        val benefit: ReservedBenefit?,
        val isChangeBenefit: Boolean,
        val firstPayment: Float?,
        val loanTerm: Int?,
        val paymentUrl: String?
)
