/*
 * Wraps one non-null list of NewsItemFromNet entries as a single value.
 */
package ru.zenrara.mobile.entities.news

data class NewsFromNet(val items: List<NewsItemFromNet>)
