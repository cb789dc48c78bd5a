/*
 * A text row for the keys list; keyType defaults to null.
 */
package ru.zenrara.mobile.account.settlement.dialogs.adapters.items

internal data class DescriptionItem(
    val text: String, override val keyType: KeyType? = null
) : KeysItem
