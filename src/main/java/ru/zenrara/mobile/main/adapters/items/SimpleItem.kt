/*
 * Marker for list items that makes each implementation declare its own equality.
 */
package ru.zenrara.mobile.main.adapters.items

interface SimpleItem {
    override fun equals(other: Any?): Boolean
}
