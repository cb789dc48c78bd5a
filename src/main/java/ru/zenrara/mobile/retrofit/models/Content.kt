package ru.zenrara.mobile.retrofit.models

/**
 * Describes a typed content block with optional texts and navigation, always holding a non-null
 * list of ContentData entries.
 */
data class Content(
    val type: String,
    val title: String?,
    val description: String?,
    val keyForOld: String?,
    val navigationId: String?,
    val navigation: Navigation?,
    val data: List<ContentData>
)
