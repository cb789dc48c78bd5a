/*
 * Wraps a single nullable code string, used as SettlementSMSCode's form data.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementSMSCodeFormPay(
    var code: String? = null
)
