/*
 * A key row that pairs a KeyType with a display name and a count.
 */
package ru.zenrara.mobile.account.settlement.dialogs.adapters.items

internal data class KeyInABunchItem(
    override val keyType: KeyType, val name: String, val count: Int
) : KeysItem
