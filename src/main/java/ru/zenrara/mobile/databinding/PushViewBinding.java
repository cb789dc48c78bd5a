/*
 * Binds the push_view layout, a LinearLayout with three text views used as buttons (btn1, btn2,
 * btn3) and a push_image ImageView. inflate builds the tree and passes the root to bind, which
 * resolves the four children in that order. The holder is immutable, and a layout missing any of
 * these IDs cannot be bound; the NullPointerException names the first absent one.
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

public final class PushViewBinding implements ViewBinding {
    public final TextView btn1;
    public final TextView btn2;
    public final TextView btn3;
    public final ImageView pushImage;
    private final LinearLayout rootView;

    private PushViewBinding(LinearLayout rootView, TextView btn1, TextView btn2, TextView btn3, ImageView pushImage) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.pushImage = pushImage;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PushViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; inflating with false and adding by hand
     * keeps the returned view as the layout root.
     */
    public static PushViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.push_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup runs only when the one before it succeeded. For example, if btn2 is absent, id
     * becomes btn2Id, btn3 and push_image are never searched, and the message names btn2.
     */
    public static PushViewBinding bind(View rootView) {
        int id = R.id.btn1;
        TextView btn1 = (TextView) rootView.findViewById(R.id.btn1);
        if (btn1 != null) {
            int btn2Id = R.id.btn2;
            TextView btn2 = (TextView) rootView.findViewById(R.id.btn2);
            if (btn2 != null) {
                int btn3Id = R.id.btn3;
                TextView btn3 = (TextView) rootView.findViewById(R.id.btn3);
                if (btn3 != null) {
                    int pushImageId = R.id.push_image;
                    ImageView pushImage = (ImageView) rootView.findViewById(R.id.push_image);
                    if (pushImage != null) {
                        // The root must be a LinearLayout for this cast.
                        return new PushViewBinding((LinearLayout) rootView, btn1, btn2, btn3, pushImage);
                    }
                    id = pushImageId;
                } else {
                    id = btn3Id;
                }
            } else {
                id = btn2Id;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
