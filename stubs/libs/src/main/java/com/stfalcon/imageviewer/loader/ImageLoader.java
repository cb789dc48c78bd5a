// Stand-in for com.github.stfalcon:stfalcon-imageviewer: loads one image of the viewer into its view.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
