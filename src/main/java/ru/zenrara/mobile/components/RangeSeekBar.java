/*
 * Draws a track with two circular thumbs that a finger drags to pick a sub-range. Both positions
 * are kept as fractions of the track in [0, 1], with the min never above the max. Getters map
 * these fractions onto the absolute bounds in the bounds' number type, and drawing and touch map
 * them onto pixels. A down event picks a thumb, each move drags it and notifies the change
 * listener, and lifting the finger notifies again, then calls the motion-up listener.
 */
package ru.zenrara.mobile.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider with two thumbs that selects a range [selectedMinValue, selectedMaxValue] inside the
 * absolute range set by setRangeValues. The value type T is the type of the range bounds (Integer
 * or Long for the filters); selected values come back in that type, rounded.
 *
 * @param <T> Integer, Long, Float or Double (the callers' own bounds only ask for Comparable)
 */
public class RangeSeekBar<T> extends View {

    /** Told of the selected values while a thumb moves and when it is let go. */
    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    /** Told when the finger that dragged a thumb leaves the screen; index is that pointer's index. */
    public interface MotionUpListener {
        void motionUp(int index);
    }

    /**
     * pressedThumb holds one of these values; while it is THUMB_NONE, move events change nothing.
     */
    private static final int THUMB_NONE = -1;
    private static final int THUMB_MIN = 0;
    private static final int THUMB_MAX = 1;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float thumbRadius;
    private final float lineHeight;

    /**
     * The defaults are Integer 0 and 100, so a bar that was never configured returns Integer
     * values.
     */
    @SuppressWarnings("unchecked")
    private T absoluteMinValue = (T) Integer.valueOf(0);
    @SuppressWarnings("unchecked")
    private T absoluteMaxValue = (T) Integer.valueOf(100);
    /**
     * These are fractions of the absolute range, 0 at absoluteMinValue and 1 at absoluteMaxValue;
     * the selected values are worked out from them on each read.
     */
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;
    private int pressedThumb = THUMB_NONE;

    private OnRangeSeekBarChangeListener<T> listener;
    private MotionUpListener motionListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        lineHeight = 2 * density;
        linePaint.setStrokeWidth(lineHeight);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.WHITE);
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(2 * density);
        // ACTIVE_COLOR is static and declared further down, but static fields are set when the
        // class loads, before any constructor runs.
        thumbStrokePaint.setColor(ACTIVE_COLOR);
        setFocusable(true);
    }

    private static final int ACTIVE_COLOR = Color.parseColor("#FF6633");
    private static final int INACTIVE_COLOR = Color.parseColor("#E0E0E0");

    /** Sets the absolute bounds; a null bound leaves the range as it was. Selected values keep their relative place. */
    public void setRangeValues(T minValue, T maxValue) {
        if (minValue == null || maxValue == null) return;
        absoluteMinValue = minValue;
        absoluteMaxValue = maxValue;
        invalidate();
    }

    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    /** A null value selects the absolute minimum. */
    public void setSelectedMinValue(T value) {
        // Equal bounds give a zero span, which valueToNormalized would divide by, so they fall
        // back to 0. Out-of-range values are clamped, and a value above the selected max stops at
        // the max.
        setNormalizedMinValue(value == null || span() == 0 ? 0d : valueToNormalized(value));
    }

    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    /** A null value selects the absolute maximum. */
    public void setSelectedMaxValue(T value) {
        // The same guards apply here, falling back to 1; a value below the selected min stops at
        // the min.
        setNormalizedMaxValue(value == null || span() == 0 ? 1d : valueToNormalized(value));
    }

    /** Selects the whole absolute range again. */
    public void resetSelectedValues() {
        // This writes the fields directly, so the change listener is not told.
        normalizedMinValue = 0d;
        normalizedMaxValue = 1d;
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    public void setMotionListener(MotionUpListener motionListener) {
        this.motionListener = motionListener;
    }

    /**
     * Throws ClassCastException if T is not a Number.
     */
    private static double toDouble(Object value) {
        return ((Number) value).doubleValue();
    }

    private double span() {
        return toDouble(absoluteMaxValue) - toDouble(absoluteMinValue);
    }

    private void setNormalizedMinValue(double value) {
        // The min is capped by the max thumb, then clamped to [0, 1]. For example, with the max at
        // 0.4, a request for 0.7 gives 0.4 and a request for -0.2 gives 0.
        normalizedMinValue = Math.max(0d, Math.min(1d, Math.min(value, normalizedMaxValue)));
        invalidate();
    }

    private void setNormalizedMaxValue(double value) {
        normalizedMaxValue = Math.max(0d, Math.min(1d, Math.max(value, normalizedMinValue)));
        invalidate();
    }

    private double valueToNormalized(T value) {
        return (toDouble(value) - toDouble(absoluteMinValue)) / span();
    }

    @SuppressWarnings("unchecked")
    private T normalizedToValue(double normalized) {
        // The number type of absoluteMinValue picks the return type, and Long and Integer results
        // are rounded. For example, Integer bounds 0 and 100 with fraction 0.333 give 33.3, which
        // is returned as 33.
        double value = toDouble(absoluteMinValue) + normalized * span();
        if (absoluteMinValue instanceof Long) return (T) Long.valueOf(Math.round(value));
        if (absoluteMinValue instanceof Integer) return (T) Integer.valueOf((int) Math.round(value));
        if (absoluteMinValue instanceof Float) return (T) Float.valueOf((float) value);
        return (T) Double.valueOf(value);
    }

    /**
     * The track starts and ends one thumb radius inside the padding, so a thumb at 0 or 1 is drawn
     * whole. For example, with a 400 px width, no padding and a 24 px radius, left is 24, the
     * track is 352 px wide, and 0.5 maps to 200.
     */
    private float normalizedToScreen(double normalized) {
        float left = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingRight() - thumbRadius - left;
        return (float) (left + normalized * width);
    }

    private double screenToNormalized(float x) {
        float left = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingRight() - thumbRadius - left;
        // When the track has no width, as before layout, returning 0 avoids dividing by zero.
        if (width <= 0) return 0d;
        return Math.max(0d, Math.min(1d, (x - left) / width));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The wanted height is the thumb diameter plus 4 dp plus vertical padding, so at density 2
        // it is 48 + 8 = 56 px. Under AT_MOST or EXACTLY, the offered size caps it.
        int height = (int) (2 * thumbRadius + 4 * density) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);

        linePaint.setColor(INACTIVE_COLOR);
        canvas.drawLine(normalizedToScreen(0d), centerY, normalizedToScreen(1d), centerY, linePaint);
        linePaint.setColor(ACTIVE_COLOR);
        canvas.drawLine(minX, centerY, maxX, centerY, linePaint);

        drawThumb(canvas, minX, centerY);
        drawThumb(canvas, maxX, centerY);
    }

    private void drawThumb(Canvas canvas, float x, float y) {
        // A stroke is centred on the circle's edge, so shrinking the radius by the stroke width
        // keeps the outline within thumbRadius.
        float radius = thumbRadius - thumbStrokePaint.getStrokeWidth();
        canvas.drawCircle(x, y, radius, thumbPaint);
        canvas.drawCircle(x, y, radius, thumbStrokePaint);
    }

    /** The thumb under x: the nearer one when both are in reach, the max thumb when they overlap at the left end. */
    private int thumbAt(float x) {
        // A touch counts for a thumb when it lands within two radii of the thumb's centre, which
        // is twice the drawn radius.
        float minDistance = Math.abs(x - normalizedToScreen(normalizedMinValue));
        float maxDistance = Math.abs(x - normalizedToScreen(normalizedMaxValue));
        boolean minInReach = minDistance <= 2 * thumbRadius;
        boolean maxInReach = maxDistance <= 2 * thumbRadius;
        if (minInReach && maxInReach) {
            // When the thumbs sit on top of each other past the middle, the min thumb wins so it
            // can be dragged left; otherwise the max thumb wins so it can be dragged right.
            if (minDistance == maxDistance) return normalizedMinValue > 0.5 ? THUMB_MIN : THUMB_MAX;
            return minDistance < maxDistance ? THUMB_MIN : THUMB_MAX;
        }
        if (minInReach) return THUMB_MIN;
        if (maxInReach) return THUMB_MAX;
        return THUMB_NONE;
    }

    private void moveThumb(float x) {
        if (pressedThumb == THUMB_MIN) {
            setNormalizedMinValue(screenToNormalized(x));
        } else if (pressedThumb == THUMB_MAX) {
            setNormalizedMaxValue(screenToNormalized(x));
        }
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down event away from both thumbs goes to View's own handling and starts no
                // drag.
                pressedThumb = thumbAt(event.getX());
                if (pressedThumb == THUMB_NONE) return super.onTouchEvent(event);
                setPressed(true);
                // This stops a scrolling parent from taking over the gesture while a thumb is
                // dragged.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != THUMB_NONE) {
                    moveThumb(event.getX());
                    notifyChanged();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                if (pressedThumb != THUMB_NONE) {
                    // The lifted pointer's own x gives the thumb's final position before the drag
                    // ends.
                    moveThumb(event.getX(event.getActionIndex()));
                    pressedThumb = THUMB_NONE;
                    setPressed(false);
                    notifyChanged();
                    if (motionListener != null) motionListener.motionUp(event.getActionIndex());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture ends the drag without telling either listener, and the thumb
                // stays where the last move put it.
                pressedThumb = THUMB_NONE;
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
