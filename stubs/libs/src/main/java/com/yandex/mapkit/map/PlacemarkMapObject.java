// Stand-in for the Yandex MapKit SDK (map renderer, not rebuilt): a point on the map with an icon.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public class PlacemarkMapObject extends MapObject {
    private final Point geometry;
    private ImageProvider icon;
    private IconStyle style = new IconStyle();

    PlacemarkMapObject(Point geometry, ImageProvider icon) {
        this.geometry = geometry;
        this.icon = icon;
    }

    public Point getGeometry() {
        return geometry;
    }

    public ImageProvider getIcon() {
        return icon;
    }

    public void setIcon(ImageProvider icon) {
        this.icon = icon;
    }

    public void setIcon(ImageProvider icon, IconStyle style) {
        this.icon = icon;
        this.style = style;
    }

    public IconStyle getIconStyle() {
        return style;
    }
}
