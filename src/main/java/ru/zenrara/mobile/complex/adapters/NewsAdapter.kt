/*
 * Creates NewsViewHolder rows for news items from NewsInfoGkBinding, and each row forwards taps to
 * the constructor callback. The dark-theme flag is copied into each holder when it is created, so
 * setDarkTheme affects only holders created after the call.
 */
package ru.zenrara.mobile.complex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.zenrara.mobile.components.adapters.selection.AbstractNoSelectAdapter
import ru.zenrara.mobile.databinding.NewsInfoGkBinding
import ru.zenrara.mobile.domain.NewsItem

class NewsAdapter(val callback: (NewsItem) -> Unit) :
    AbstractNoSelectAdapter<NewsItem, NewsViewHolder>() {

    private var isDarkTheme = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val newsInfoGkBinding = NewsInfoGkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsViewHolder(newsInfoGkBinding, isDarkTheme, {callback(it)})
    }

    fun setDarkTheme() {
        isDarkTheme = true
    }
}
