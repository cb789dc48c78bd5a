// Stand-in for com.github.warkiz:IndicatorSeekBar: a slider over a float range [min, max]
// (isb_min, isb_max, isb_progress from XML, or the setters) that reports each change, by drag or
// by setProgress, to its OnSeekChangeListener. Drawn as a platform SeekBar.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class IndicatorSeekBar extends FrameLayout {
    /** Steps of the drawn bar across [min, max]. */
    private static final int STEPS = 10000;

    private final SeekBar bar;
    private float min;
    private float max;
    private float progress;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
        min = a.getFloat(R.styleable.IndicatorSeekBar_isb_min, 0f);
        max = a.getFloat(R.styleable.IndicatorSeekBar_isb_max, 100f);
        progress = Math.max(min, Math.min(max, a.getFloat(R.styleable.IndicatorSeekBar_isb_progress, min)));
        ColorStateList thumb = a.getColorStateList(R.styleable.IndicatorSeekBar_isb_thumb_color);
        ColorStateList track = a.getColorStateList(R.styleable.IndicatorSeekBar_isb_track_progress_color);
        a.recycle();

        // This is a bare SeekBar with only the thumb and track colours applied. The library's
        // indicator bubble, tick marks and other isb_ attributes are neither read nor drawn.
        bar = new SeekBar(context);
        bar.setMax(STEPS);
        if (thumb != null) bar.setThumbTintList(thumb);
        if (track != null) bar.setProgressTintList(track);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER_VERTICAL));
        showProgress();
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int step, boolean fromUser) {
                if (!fromUser) return;
                progress = min + (max - min) * step / STEPS;
                report(true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /** The progress rounded to a whole number. */
    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        float clamped = Math.max(min, Math.min(max, progress));
        if (clamped == this.progress) return;
        this.progress = clamped;
        showProgress();
        report(false);
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = Math.min(min, max);
        if (progress < this.min) progress = this.min;
        showProgress();
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = Math.max(max, min);
        if (progress > this.max) progress = this.max;
        showProgress();
    }

    private void showProgress() {
        bar.setProgress(max > min ? Math.round((progress - min) / (max - min) * STEPS) : 0);
    }

    private void report(boolean fromUser) {
        if (listener != null) listener.onSeeking(new SeekParams(this, progress, fromUser));
    }
}
