/*
 * A pay form with one nullable paid flag, which is null unless set.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementSberSuccessFormPay(
    var paid: Boolean? = null
)
