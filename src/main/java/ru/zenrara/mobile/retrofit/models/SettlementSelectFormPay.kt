/*
 * A pay form with one nullable payment type string, null by default.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementSelectFormPay(
    var paymentType: String? = null
)
