/*
 * Header row item; its id defaults to 0, so no arguments.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

import ru.zenrara.mobile.main.adapters.items.SimpleItem

data class ApproveDocumentHeaderItem(
    val id: Int = 0
) : SimpleItem
