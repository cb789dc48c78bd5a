/*
 * Sealed, so `when` over attachment items can be exhaustive; each exposes an id.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

import ru.zenrara.mobile.main.adapters.items.SimpleItem

sealed interface AttachmentItem : SimpleItem {
    val id: String
}
