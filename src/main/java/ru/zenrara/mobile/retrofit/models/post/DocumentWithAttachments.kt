/*
 * Data class tying a documentGuid to its AttachmentFile list, compared by value.
 */
package ru.zenrara.mobile.retrofit.models.post

data class DocumentWithAttachments(
    val documentGuid: String,
    val documents: List<AttachmentFile>
)
