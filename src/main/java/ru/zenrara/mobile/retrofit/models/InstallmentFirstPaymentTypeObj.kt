/*
 * Holds an acquiring flag and an optional PikAccreditive, which defaults to null.
 */
package ru.zenrara.mobile.retrofit.models

class InstallmentFirstPaymentTypeObj (
    var acquiring: Boolean,
    var accreditive: PikAccreditive? = null)
