/*
 * Document-remark list item identified only by its integer id.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

import ru.zenrara.mobile.main.adapters.items.SimpleItem

data class AddDocumentRemarkItem(
    val id: Int
) : SimpleItem
