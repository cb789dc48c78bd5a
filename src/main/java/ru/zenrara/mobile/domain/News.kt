/*
 * Wraps a list of news items; toNews keeps at most three.
 */
package ru.zenrara.mobile.domain

data class News(
    val items: List<NewsItem>
)
