/*
 * Contract for items that expose a read-only Int id and declare equality.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

interface SupportItem {
    val id: Int

    override fun equals(other: Any?): Boolean
}
