/*
 * Holds one chosen option or text, its attachment ids and paths, and a comment flag.
 */
package ru.zenrara.mobile.account.settlement.model

data class AttachmentSelectedValue(
    val selectedId: Long?,
    val value: String?,
    val attachments: List<Int>?,
    val attachmentsPaths: List<String>,
    val isComment: Boolean,
)
