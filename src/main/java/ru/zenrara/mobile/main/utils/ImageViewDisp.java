/*
 * An ImageView subclass whose only addition is a public int field, block, starting at 0; each of
 * the four constructors passes its arguments straight to the matching ImageView constructor.
 */
package ru.zenrara.mobile.main.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewDisp extends ImageView {

    public int block = 0;

    public ImageViewDisp(Context context) {
        super(context);
    }

    public ImageViewDisp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewDisp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageViewDisp(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


}
