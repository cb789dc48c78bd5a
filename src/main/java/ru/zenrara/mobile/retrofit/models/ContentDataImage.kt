package ru.zenrara.mobile.retrofit.models

/**
 * Pairs two nullable strings, empty and filled, either of which may be absent.
 */
data class ContentDataImage(
    val empty: String?,
    val filled: String?
)
