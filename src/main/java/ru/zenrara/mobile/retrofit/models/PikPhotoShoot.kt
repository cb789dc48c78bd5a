/*
 * Serializable photo shoot with date, title, optional description and images; urls() maps each
 * image through photo(), keeping order.
 */
package ru.zenrara.mobile.retrofit.models

import java.io.Serializable

class PikPhotoShoot(
        val date: String = "",
        val title: String = "",
        val description: String?,
        val images: List<PikImage> = listOf()
) : Serializable {
    override fun toString(): String {
        return "PikPhotos(date='$date', title='$title', description='$description', images=$images)"
    }

    fun urls():List<String>{
        return images.map { it.photo() }
    }
}
