// Stand-in for com.chahinem:pageindicator: a row of dots, one per page of the attached ViewPager,
// the selected one highlighted. Like the library it starts on the first dot whatever page the
// pager shows, and moves one dot per page change (swipeNext/swipePrevious also move it).
package com.chahinem.pageindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float spacing;
    private final int defaultColor;
    private final int selectedColor;
    private int count;
    private int selected;
    private int lastPage;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicator);
        defaultColor = a.getColor(R.styleable.PageIndicator_piDefaultColor, Color.LTGRAY);
        selectedColor = a.getColor(R.styleable.PageIndicator_piSelectedColor, Color.DKGRAY);
        // Only piSize1 is read, so every dot is drawn this size; the library also reads piSize2
        // and piSize3 to draw smaller dots toward the row's ends.
        dotSize = a.getDimension(R.styleable.PageIndicator_piSize1, 6 * density);
        spacing = a.getDimension(R.styleable.PageIndicator_piDotSpacing, 6 * density);
        a.recycle();
    }

    public void attachTo(ViewPager viewPager) {
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        selected = 0;
        lastPage = 0;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position > lastPage) swipeNext();
                else swipePrevious();
                lastPage = position;
            }
        });
        requestLayout();
        invalidate();
    }

    public void swipeNext() {
        if (selected < count - 1) selected++;
        invalidate();
    }

    public void swipePrevious() {
        if (selected > 0) selected--;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * dotSize + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // All dots are drawn in one centred row, however many pages there are; the library limits
        // how many dots it shows (piDotBound) and animates the change (piAnimDuration), and
        // neither attribute is read here.
        float rowWidth = count * dotSize + Math.max(0, count - 1) * spacing;
        float x = (getWidth() - rowWidth) / 2 + dotSize / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? selectedColor : defaultColor);
            canvas.drawCircle(x + i * (dotSize + spacing), y, dotSize / 2, paint);
        }
    }
}
