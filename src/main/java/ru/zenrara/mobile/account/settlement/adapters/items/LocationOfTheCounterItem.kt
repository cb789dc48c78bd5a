/*
 * Holds a header and description text pair as a value compared by content.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

data class LocationOfTheCounterItem(val header: String, val description: String)
