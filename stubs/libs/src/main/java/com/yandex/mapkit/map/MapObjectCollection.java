// Stand-in for the Yandex MapKit SDK (map renderer, not rebuilt): a group of map objects, nested
// collections and placemarks.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.List;

public class MapObjectCollection extends MapObject {
    private final List<MapObject> children = new ArrayList<>();
    private final Runnable onChange;

    MapObjectCollection(Runnable onChange) {
        this.onChange = onChange;
    }

    public MapObjectCollection addCollection() {
        MapObjectCollection collection = new MapObjectCollection(onChange);
        children.add(collection);
        return collection;
    }

    public PlacemarkMapObject addPlacemark(Point point) {
        return addPlacemark(point, null);
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(point, image);
        children.add(placemark);
        onChange.run();
        return placemark;
    }

    public void clear() {
        children.clear();
        onChange.run();
    }

    /** Every placemark in this collection and the ones nested in it, in the order added. */
    public List<PlacemarkMapObject> getPlacemarks() {
        List<PlacemarkMapObject> placemarks = new ArrayList<>();
        for (MapObject child : children) {
            if (child instanceof PlacemarkMapObject) placemarks.add((PlacemarkMapObject) child);
            else placemarks.addAll(((MapObjectCollection) child).getPlacemarks());
        }
        return placemarks;
    }
}
