/*
 * Two Int values as an immutable SimpleItem, compared by value.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

import ru.zenrara.mobile.main.adapters.items.SimpleItem

data class SigningInfoItem(
    val number: Int,
    val description: Int,
): SimpleItem
