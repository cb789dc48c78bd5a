/*
 * Video url and title, both of which may be null.
 */
package ru.zenrara.mobile.retrofit.models

data class VideoContent(
    val url: String?,
    val title: String?
)
