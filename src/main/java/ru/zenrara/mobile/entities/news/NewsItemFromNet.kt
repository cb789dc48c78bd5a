/*
 * Holds one news entry's id, preview, title and publishedAt text.
 */
package ru.zenrara.mobile.entities.news

data class NewsItemFromNet(val id: Long, val preview: String, val title: String, val publishedAt: String)
