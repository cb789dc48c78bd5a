// Stand-in for com.m2mobi:markymark-android (Markdown to views): loads a Markdown image's url into
// its view.
package com.m2mobi.markymarkandroid;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView targetImageView, String url);
}
