// Stand-in for com.github.stfalcon:stfalcon-imageviewer: a full-screen dialog paging through the
// images (each loaded by the caller's ImageLoader), opening at the start position, zoomable when
// allowed; a swipe down closes it when allowed, as does Back.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class StfalconImageViewer<T> {
    private final Dialog dialog;

    private StfalconImageViewer(Builder<T> builder) {
        Context context = builder.context;
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context) {
            private final GestureDetector swipe = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // Only a fling whose downward travel is greater than its sideways travel
                    // counts here, and a fling with no recorded start event never does; the
                    // library's own viewer also closes when the image is swiped upward, which this
                    // stub ignores.
                    boolean down = e1 != null && e2.getY() - e1.getY() > Math.abs(e2.getX() - e1.getX());
                    if (builder.swipeToDismiss && down) dialog.dismiss();
                    return down;
                }
            });

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                swipe.onTouchEvent(event);
                return super.dispatchTouchEvent(event);
            }
        };
        pager.setBackgroundColor(builder.backgroundColor);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return builder.images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView view;
                if (builder.zooming) {
                    ImageViewTouch touch = new ImageViewTouch(context, null);
                    touch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    view = touch;
                } else {
                    view = new ImageView(context);
                    view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                builder.loader.loadImage(view, builder.images.get(position));
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(builder.startPosition, false);
        dialog.setContentView(pager);
    }

    public void show() {
        dialog.show();
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> loader;
        private int startPosition;
        private int backgroundColor = 0xFF000000;
        private boolean zooming = true;
        private boolean swipeToDismiss = true;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.loader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public Builder<T> withBackgroundColorResource(int color) {
            backgroundColor = ContextCompat.getColor(context, color);
            return this;
        }

        public Builder<T> allowZooming(boolean allow) {
            zooming = allow;
            return this;
        }

        public Builder<T> allowSwipeToDismiss(boolean allow) {
            swipeToDismiss = allow;
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.show();
            return viewer;
        }
    }
}
