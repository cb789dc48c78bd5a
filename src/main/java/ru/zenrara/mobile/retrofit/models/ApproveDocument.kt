/*
 * Carries a document id with an optional comment, attachment ids and subcategory.
 */
package ru.zenrara.mobile.retrofit.models

class ApproveDocument(
    val documentId: Long,
    val comment: String?,
    val attachments: List<Long>?,
    val subcategoryId: Long?
)
