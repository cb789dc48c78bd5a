package ru.zenrara.mobile.retrofit.models

/**
 * One content entry with a required DataTypes type; id defaults to 0 but still accepts null.
 */
data class ContentData(
    val id: Long? = 0,
    val type: DataTypes,
    val shortText: String?,
    val mainText: String?,
    val content: ExcursionContent?,
    val items: List<ContentDataItem>?
)
