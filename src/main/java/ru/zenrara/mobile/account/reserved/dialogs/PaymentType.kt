package ru.zenrara.mobile.account.reserved.dialogs

/**
 * How a booked object is paid for; id is the payment method sent with the chosen benefit.
 */
enum class PaymentType(val id: Int) {
    cash(1),
    mortage(2)
}
