/*
 * When built by toNews, publishedAt is already a formatted date text, not a timestamp.
 */
package ru.zenrara.mobile.domain

data class NewsItem(
    val id: Long,
    val preview: String,
    val title: String,
    val publishedAt: String

)
