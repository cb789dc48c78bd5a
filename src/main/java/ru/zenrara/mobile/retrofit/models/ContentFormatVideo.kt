/*
 * Pairs optional MP4 and WebM variants of one video; either may be null.
 */
package ru.zenrara.mobile.retrofit.models

data class ContentFormatVideo(
    val mp4: VideoContent?,
    val webm: VideoContent?
)
