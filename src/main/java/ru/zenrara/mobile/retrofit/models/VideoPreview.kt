/*
 * Holds an optional desktop and mobile ContentFormatVideo; either may be null.
 */
package ru.zenrara.mobile.retrofit.models

data class VideoPreview(
    val desktop: ContentFormatVideo?,
    val mobile: ContentFormatVideo?
)
