/*
 * Describes an image by optional url, title, colour string and a NormalImage value.
 */
package ru.zenrara.mobile.retrofit.models

data class ContentImage(
    val url: String?,
    val title: String?,
    val color: String?,
    val normal: NormalImage?
)
