// Stand-in for the Yandex MapKit SDK (map renderer, not rebuilt): how a placemark's icon is drawn.
package com.yandex.mapkit.map;

public class IconStyle {
    private Float zIndex;

    public Float getZIndex() {
        return zIndex;
    }

    public void setZIndex(Float zIndex) {
        this.zIndex = zIndex;
    }
}
