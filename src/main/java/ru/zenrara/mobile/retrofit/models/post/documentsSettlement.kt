package ru.zenrara.mobile.retrofit.models.post

/**
 * A settlement document; url is protocol-relative ("//host/path").
 */
class documentsSettlement(
    val id: Long,
    val url: String,
    val type: String?,
    val description: String?
)
