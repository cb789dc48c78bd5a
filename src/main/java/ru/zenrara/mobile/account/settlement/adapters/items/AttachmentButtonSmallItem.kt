/*
 * Attachment list variant carrying only its string id, no other data.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

data class AttachmentButtonSmallItem(
    override val id: String
) : AttachmentItem
