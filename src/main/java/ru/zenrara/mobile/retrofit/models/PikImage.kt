/*
 * A serializable image with a title; the private url reaches callers through photo(), which passes
 * it to configureUrl, and through toString.
 */
package ru.zenrara.mobile.retrofit.models

import java.io.Serializable

import ru.zenrara.mobile.main.utils.extensions.configureUrl

class PikImage(val title: String = "", url: String = "") : Serializable {

    private val url: String = url

    fun photo() = url.configureUrl()

    override fun toString(): String {
        return "PikImage(title='$title', url='$url')"
    }
}
