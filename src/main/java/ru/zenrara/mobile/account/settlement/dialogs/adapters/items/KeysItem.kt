/*
 * Common type for the list rows: every row exposes a nullable keyType and declares equals.
 */
package ru.zenrara.mobile.account.settlement.dialogs.adapters.items

internal interface KeysItem
{
    override fun equals(other: Any?): Boolean

    val keyType: KeyType?
}
