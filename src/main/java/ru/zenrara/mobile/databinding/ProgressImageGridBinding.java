/*
 * Binds the progress_image_grid layout, whose root LinearLayout is exposed twice: as the private
 * root and as the RelativeImage field. bind resolves the list RecyclerView and the progress_image
 * ImageView under that root and fails with a NullPointerException naming the first absent one.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ProgressImageGridBinding implements ViewBinding {
    public final LinearLayout RelativeImage;
    public final RecyclerView list;
    public final ImageView progressImage;
    private final LinearLayout rootView;

    private ProgressImageGridBinding(LinearLayout rootView, LinearLayout relativeImage, RecyclerView list, ImageView progressImage) {
        this.rootView = rootView;
        this.RelativeImage = relativeImage;
        this.list = list;
        this.progressImage = progressImage;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ProgressImageGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; inflating with false keeps the layout
     * root as the value handed to bind.
     */
    public static ProgressImageGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.progress_image_grid, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProgressImageGridBinding bind(View rootView) {
        // The root carries the RelativeImage role, so it is cast, not searched for; a root that is
        // not a LinearLayout throws ClassCastException here before any lookup.
        LinearLayout relativeImage = (LinearLayout) rootView;
        int id = R.id.list;
        RecyclerView list = (RecyclerView) rootView.findViewById(R.id.list);
        if (list != null) {
            int progressImageId = R.id.progress_image;
            ImageView progressImage = (ImageView) rootView.findViewById(R.id.progress_image);
            if (progressImage != null) {
                // The same object fills both the rootView and RelativeImage slots, so getRoot()
                // and RelativeImage refer to one view.
                return new ProgressImageGridBinding(relativeImage, relativeImage, list, progressImage);
            }
            id = progressImageId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
