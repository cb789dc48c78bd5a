/*
 * Binds the recycler_gallery layout: a LinearLayout root with a header TextView, an iv_photo
 * ImageView and an inner lin LinearLayout. inflate builds the tree and passes it to bind, which
 * checks the three children in that order and returns an immutable holder. The holder also works
 * on an existing view of this layout.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class RecyclerGalleryBinding implements ViewBinding {
    public final TextView header;
    public final ImageView ivPhoto;
    public final LinearLayout lin;
    private final LinearLayout rootView;

    private RecyclerGalleryBinding(LinearLayout rootView, TextView header, ImageView ivPhoto, LinearLayout lin) {
        this.rootView = rootView;
        this.header = header;
        this.ivPhoto = ivPhoto;
        this.lin = lin;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * attachToParent true needs a non-null parent. Inflating with false returns the layout root,
     * not parent, and the explicit addView then attaches it.
     */
    public static RecyclerGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.recycler_gallery, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * id starts as the header ID and is reassigned only on the branch where a later lookup fails.
     * The exception therefore always names the first absent view: with header present but iv_photo
     * missing, it names iv_photo.
     */
    public static RecyclerGalleryBinding bind(View rootView) {
        int id = R.id.header;
        TextView header = (TextView) rootView.findViewById(R.id.header);
        if (header != null) {
            int ivPhotoId = R.id.iv_photo;
            ImageView ivPhoto = (ImageView) rootView.findViewById(R.id.iv_photo);
            if (ivPhoto != null) {
                int linId = R.id.lin;
                LinearLayout lin = (LinearLayout) rootView.findViewById(R.id.lin);
                if (lin != null) {
                    return new RecyclerGalleryBinding((LinearLayout) rootView, header, ivPhoto, lin);
                }
                id = linId;
            } else {
                id = ivPhotoId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
