// Stand-in for com.jcminarro:roundkornerlayout: the corner radii read from XML and the rounded path
// that the RoundKorner layouts clip their drawing (background and children) to.
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

final class Korners {
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF bounds = new RectF();

    Korners(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundKornerLayout);
        float all = a.getDimension(R.styleable.RoundKornerLayout_corner_radius, 0f);
        set(a.getDimension(R.styleable.RoundKornerLayout_top_left_corner_radius, all),
                a.getDimension(R.styleable.RoundKornerLayout_top_right_corner_radius, all),
                a.getDimension(R.styleable.RoundKornerLayout_bottom_right_corner_radius, all),
                a.getDimension(R.styleable.RoundKornerLayout_bottom_left_corner_radius, all));
        a.recycle();
    }

    void set(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = corners[i];
            radii[2 * i + 1] = corners[i];
        }
    }

    /** Clips the canvas to the view's rounded bounds; the caller restores it. */
    int clip(Canvas canvas, int width, int height) {
        int save = canvas.save();
        path.reset();
        bounds.set(0, 0, width, height);
        path.addRoundRect(bounds, radii, Path.Direction.CW);
        canvas.clipPath(path);
        return save;
    }
}
