package ru.zenrara.mobile.main.utils

import android.graphics.Bitmap

import com.squareup.picasso.Transformation

/**
 * Scales a picture to targetWidth keeping its aspect ratio. With enlarge false a picture narrower
 * than targetWidth is left as it is.
 */
class AspectRatioPicassoTransformation(
    private val targetWidth: Int,
    private val enlarge: Boolean
) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        if (targetWidth <= 0 || source.width == targetWidth || (!enlarge && source.width < targetWidth)) {
            return source
        }
        val targetHeight = (source.height.toDouble() * targetWidth / source.width).toInt().coerceAtLeast(1)
        val result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true)
        if (result != source) {
            source.recycle()
        }
        return result
    }

    override fun key(): String = "AspectRatioPicassoTransformation($targetWidth, $enlarge)"
}
