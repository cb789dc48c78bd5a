// Stand-in for com.github.warkiz:IndicatorSeekBar: the listener IndicatorSeekBar reports to.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    /** Called whenever the progress changes, by a drag or by setProgress. */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
