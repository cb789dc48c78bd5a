/*
 * Immutable saved-file record with identifiers, URLs and an integer sort order, none nullable.
 */
package ru.zenrara.mobile.retrofit.models

data class SavedFile(
    val id: Long,
    val name: String,
    val attachmentGuid: String,
    val url: String,
    val previewUrl: String,
    val sort: Int
)
