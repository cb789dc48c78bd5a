// Stand-in for the Yandex MapKit SDK (map renderer, not rebuilt): told of a tap on a map object.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public interface MapObjectTapListener {
    /** Returns whether the tap was handled. */
    boolean onMapObjectTap(MapObject mapObject, Point point);
}
