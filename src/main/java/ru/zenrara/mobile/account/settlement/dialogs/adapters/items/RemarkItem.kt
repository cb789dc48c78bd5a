/*
 * Holds one remark row; value is its only mutable field and may be null.
 */
package ru.zenrara.mobile.account.settlement.dialogs.adapters.items

internal data class RemarkItem(val id: Int, val number: Int, val name: String, var value: String?, val canEdit: Boolean)
