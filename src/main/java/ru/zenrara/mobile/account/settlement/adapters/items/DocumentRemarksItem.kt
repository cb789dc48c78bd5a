/*
 * Carries a remark's id, an optional comment and optional attachment paths as a SimpleItem.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

import ru.zenrara.mobile.main.adapters.items.SimpleItem

data class DocumentRemarksItem(
    val id: Long,
    val comment: String?,
    val attachments: List<String>?,
) : SimpleItem
