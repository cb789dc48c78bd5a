/*
 * One dated gallery entry with title, description and an images list.
 */
package ru.zenrara.mobile.retrofit.models.post

import java.io.Serializable
import java.util.ArrayList

class GalleryDatesArray(
        val date       : String,
        val title      : String,
        val description: String,
        val images     : ArrayList<GalleryImagesArray>
): Serializable {
    /**
     * Maps each image through photo() in list order; no images gives an empty list.
     */
    fun urls() = images.map { it.photo() }

}
