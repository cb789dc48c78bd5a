// Stand-in for the Yandex MapKit SDK (map renderer, not rebuilt): a plain background with the
// map's placemark icons drawn where they fall around the camera target (Web Mercator at the camera
// zoom). A tap on an icon goes to its tap listeners; a tap elsewhere, or one no listener handles,
// goes to the map's input listeners (onMapTap, onMapLongTap for a long press).
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.InputListener;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.PlacemarkMapObject;

import java.util.List;

public class MapView extends FrameLayout {
    private final Map map = new Map(this::invalidate);
    private final GestureDetector gestures;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xEC, 0xE9, 0xE1));
        // Only taps and long presses are read here, so a drag or pinch never pans or zooms the
        // camera, which moves only through Map.move. The map's gesture switches are never
        // consulted, unlike the SDK's MapView, which pans and zooms by touch.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Point point = toPoint(e.getX(), e.getY());
                List<PlacemarkMapObject> placemarks = map.getMapObjects().getPlacemarks();
                for (int i = placemarks.size() - 1; i >= 0; i--) {
                    PlacemarkMapObject placemark = placemarks.get(i);
                    if (hit(placemark, e.getX(), e.getY()) && placemark.tap(point)) return true;
                }
                for (InputListener listener : map.getInputListeners()) listener.onMapTap(map, point);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                Point point = toPoint(e.getX(), e.getY());
                for (InputListener listener : map.getInputListeners()) listener.onMapLongTap(map, point);
            }
        });
    }

    public Map getMap() {
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Icons are drawn in the order they were added, and the tap loop walks them backwards so
        // the topmost one wins. Neither uses the icon style's z-index, as the SDK does.
        for (PlacemarkMapObject placemark : map.getMapObjects().getPlacemarks()) {
            Bitmap icon = placemark.getIcon() == null ? null : placemark.getIcon().getImage();
            if (icon == null) continue;
            PointF at = toScreen(placemark.getGeometry());
            canvas.drawBitmap(icon, at.x - icon.getWidth() / 2f, at.y - icon.getHeight() / 2f, null);
        }
    }

    private boolean hit(PlacemarkMapObject placemark, float x, float y) {
        Bitmap icon = placemark.getIcon() == null ? null : placemark.getIcon().getImage();
        float halfWidth = icon == null ? 24 : icon.getWidth() / 2f;
        float halfHeight = icon == null ? 24 : icon.getHeight() / 2f;
        PointF at = toScreen(placemark.getGeometry());
        return Math.abs(x - at.x) <= halfWidth && Math.abs(y - at.y) <= halfHeight;
    }

    /** The size in pixels of the whole world at the camera zoom. */
    private double worldSize() {
        return 256 * Math.pow(2, map.getCameraPosition().getZoom()) * getResources().getDisplayMetrics().density;
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private PointF toScreen(Point point) {
        Point target = map.getCameraPosition().getTarget();
        double size = worldSize();
        return new PointF(
                (float) ((mercatorX(point.getLongitude()) - mercatorX(target.getLongitude())) * size + getWidth() / 2.0),
                (float) ((mercatorY(point.getLatitude()) - mercatorY(target.getLatitude())) * size + getHeight() / 2.0));
    }

    private Point toPoint(float x, float y) {
        Point target = map.getCameraPosition().getTarget();
        double size = worldSize();
        double mx = mercatorX(target.getLongitude()) + (x - getWidth() / 2.0) / size;
        double my = mercatorY(target.getLatitude()) + (y - getHeight() / 2.0) / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new Point(latitude, mx * 360 - 180);
    }
}
