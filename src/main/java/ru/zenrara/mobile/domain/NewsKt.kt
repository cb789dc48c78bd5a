/*
 * Maps a network news response to domain News. Each item's epoch-seconds timestamp becomes a date
 * string, its HTML title becomes plain text, and only the first three items are kept.
 */
@file:JvmName("NewsKt")

package ru.zenrara.mobile.domain

import android.text.Html
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.zenrara.mobile.entities.news.NewsFromNet

fun NewsFromNet.toNews(): News {
    val newsItems = items.map {
        // publishedAt holds seconds since the epoch
        val date = Date(it.publishedAt.toLong() * 1000)
        // With an English default locale, a timestamp of 1614902400 prints as "05 March 2021".
        val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        val publicationDate = sdf.format(date)

        NewsItem(
            id = it.id,
            preview = it.preview,
            title = Html.fromHtml(it.title).toString(),
            publishedAt = publicationDate
        )
    }
    // All items are converted first, then only the first three are kept; a shorter list passes
    // through whole.
    return News(newsItems.take(3))
}
