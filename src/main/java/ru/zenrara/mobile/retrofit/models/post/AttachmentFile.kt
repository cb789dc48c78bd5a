/*
 * Data class of four strings (id, originalName, url and previewUrl) that compares by value.
 */
package ru.zenrara.mobile.retrofit.models.post

data class AttachmentFile(
    val id: String,
    val originalName: String,
    val url: String,
    val previewUrl: String
)
