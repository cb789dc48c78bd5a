package ru.zenrara.mobile.map

import android.graphics.Bitmap
import android.view.View

import androidx.viewbinding.ViewBinding

import com.yandex.mapkit.mapview.MapView

import ru.zenrara.mobile.main.PikBindingFragment

/**
 * Base of the fragments that show a map. The fragment assigns yandexMapView in onViewCreated.
 */
abstract class MapFragment<T : ViewBinding> : PikBindingFragment<T>() {

    lateinit var yandexMapView: MapView

    /**
     * Renders a placemark layout into a bitmap.
     */
    abstract fun generate(view: View): Bitmap
}
