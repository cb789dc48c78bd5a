/*
 * Once the complex preview bitmap arrives in the rounded image view, renders the ic view to a
 * bitmap and places it as a marker at the complex's static coordinates on the Yandex map. A tap
 * listener stored on the activity toggles the showroom panel. It also swaps the marker icon
 * between the rendered bitmap and the active home drawable.
 */
package ru.zenrara.mobile.complex

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.runtime.image.ImageProvider
import ru.zenrara.mobile.R

internal class ComplexCardMapObjectTarget(
        private val activity: ComplexCardActivity,
        private val imageView: RoundedImageView,
        private val ic: View) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)
        // The ic view is rendered only after the preview is set, so the marker bitmap includes the
        // loaded image.
        val bitmap = activity.generate(ic)
        val map = activity.yandexMapView.map
        val marker = map.mapObjects.addCollection().addPlacemark(
                Point(ComplexCardActivity.latitude, ComplexCardActivity.longitude), ImageProvider.fromBitmap(bitmap))
        // userData is true while the showroom panel is hidden; each tap toggles it
        marker.userData = true
        activity.onMarkerTapListener = MapObjectTapListener { mapObject, _ ->
            if (mapObject.userData as Boolean) {
                activity.binding.showroomLinearLayout.visibility = View.VISIBLE
                // The active icon is decoded using the rounded image view's current height.
                marker.setIcon(ImageProvider.fromBitmap(activity.decodeImageForMap(R.drawable.home_gk_active, imageView.height)))
                mapObject.userData = false
            } else {
                mapObject.userData = true
                activity.binding.showroomLinearLayout.visibility = View.GONE
                marker.setIcon(ImageProvider.fromBitmap(bitmap))
            }
            // Returning false leaves the tap unconsumed, so other map listeners may still receive
            // it.
            false
        }
        // The listener is registered from the activity field, so the activity keeps a reference to
        // it alongside the marker.
        marker.addTapListener(activity.onMarkerTapListener!!)
    }

}
