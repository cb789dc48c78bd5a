package ru.zenrara.mobile.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.yandex.mapkit.mapview.MapView;

import ru.zenrara.mobile.main.PikActivity;

/**
 * Base of the screens that show a map. The screen hands its MapView over with setYandexMapView
 * right after setContentView.
 */
public abstract class MapActivity extends PikActivity {

    private MapView yandexMapView;

    public MapView getYandexMapView() {
        return yandexMapView;
    }

    public void setYandexMapView(MapView mapView) {
        yandexMapView = mapView;
    }

    /**
     * The drawable drawn into a square bitmap of size px, for a placemark icon.
     */
    public Bitmap decodeImageForMap(@DrawableRes int drawableId, int size) {
        Drawable drawable = ContextCompat.getDrawable(this, drawableId);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Renders a view that is not attached to a window (a placemark layout) into a bitmap at its
     * natural size.
     */
    public Bitmap generate(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
