/*
 * Describes a document by its type, display name, URL, extension and optional size text.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

data class ManageDocumentItem(
    val type: ManageDocumentType,
    val displayName: String,
    val url: String,
    val extension: String,
    val fileSize: String?
)
