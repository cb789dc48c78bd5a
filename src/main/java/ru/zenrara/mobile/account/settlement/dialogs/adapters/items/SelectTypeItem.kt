/*
 * Holds one selectable type option with an id, a name and a selected flag.
 */
package ru.zenrara.mobile.account.settlement.dialogs.adapters.items

internal data class SelectTypeItem(
    val id: Long,
    val name: String,
    val selected: Boolean
)
