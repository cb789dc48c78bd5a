/*
 * Two ways to pay: by card or by bank details.
 */
package ru.zenrara.mobile.account.settlement.utils

enum class PaymentMethodType {
    Card,
    BankDetails
}
