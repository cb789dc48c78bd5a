// Stand-in for com.pixplicity.multiviewpager: a ViewPager that lets the pages beside the current
// one show within its padding (children are not clipped to the padding).
package com.pixplicity.multiviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class MultiViewPager extends ViewPager {
    public MultiViewPager(Context context) {
        this(context, null);
    }

    public MultiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
    }
}
