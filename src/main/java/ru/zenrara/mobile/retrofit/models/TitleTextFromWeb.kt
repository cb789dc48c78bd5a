/*
 * Pairs required text with an optional title.
 */
package ru.zenrara.mobile.retrofit.models

data class TitleTextFromWeb(
    val title: String?,
    val text: String
)
