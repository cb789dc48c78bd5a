// Stand-in for com.jcminarro:roundkornerlayout: a RelativeLayout whose background and children are
// clipped to rounded corners (corner_radius, or one radius per corner from XML).
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundKornerRelativeLayout extends RelativeLayout {
    private final Korners korners;

    public RoundKornerRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundKornerRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundKornerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        korners = new Korners(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = korners.clip(canvas, getWidth(), getHeight());
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
