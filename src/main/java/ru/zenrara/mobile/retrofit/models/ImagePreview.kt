/*
 * Holds optional desktop and mobile variants of a content image.
 */
package ru.zenrara.mobile.retrofit.models

data class ImagePreview(
    val desktop: ContentImage?,
    val mobile: ContentImage?
    )
