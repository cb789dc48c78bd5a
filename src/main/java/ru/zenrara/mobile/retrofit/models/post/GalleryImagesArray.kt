package ru.zenrara.mobile.retrofit.models.post

import java.io.Serializable

import ru.zenrara.mobile.main.utils.extensions.configureUrl

/**
 * One photo of a gallery date; the address is read through photo(), already configured.
 */
class GalleryImagesArray(val title: String?, private val url: String) : Serializable {
    fun photo() = url.configureUrl()
}
