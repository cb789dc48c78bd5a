/*
 * Wraps an attachment path with an integer id as a SimpleItem list entry.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

import ru.zenrara.mobile.main.adapters.items.SimpleItem

data class DocumentRemarkAttachmentItem(val id: Int, val path: String) : SimpleItem
