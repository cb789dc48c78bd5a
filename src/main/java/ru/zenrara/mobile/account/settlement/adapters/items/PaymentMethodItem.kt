/*
 * Pairs a PaymentMethodType with Int name and icon values; equality compares all three.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

import ru.zenrara.mobile.account.settlement.utils.PaymentMethodType

data class PaymentMethodItem(
    val method: PaymentMethodType,
    val name: Int,
    val iconDrawable: Int
)
