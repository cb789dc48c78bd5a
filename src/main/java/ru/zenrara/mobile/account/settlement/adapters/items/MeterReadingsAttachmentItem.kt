/*
 * Uses the attachment's path as its id, so two items with equal paths share an id.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

data class MeterReadingsAttachmentItem(val path: String) : AttachmentItem {
    override val id: String
        get() = path
}
