// Stand-in for the Yandex MapKit SDK (map renderer, not rebuilt): where the camera looks.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public final class CameraPosition {
    private final Point target;
    private final float zoom;

    public CameraPosition(Point target, float zoom, float azimuth, float tilt) {
        this.target = target;
        this.zoom = zoom;
    }

    public Point getTarget() {
        return target;
    }

    public float getZoom() {
        return zoom;
    }
}
