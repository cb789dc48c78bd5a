/*
 * Binds feature_info, a RelativeLayout that holds an image, a body text, a heading and a
 * LinearLayout named InfoFeature. The inflate overloads build the view tree and may attach it.
 * bind turns that tree into an instance whose four public fields have been checked as non-null.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FeatureInfoBinding implements ViewBinding {
    /**
     * The capitalized field names copy the layout ids BodyImage, BodyText, Head1 and InfoFeature
     * exactly as bind looks them up.
     */
    public final ImageView BodyImage;
    public final TextView BodyText;
    public final TextView Head1;
    public final LinearLayout InfoFeature;
    private final RelativeLayout rootView;

    private FeatureInfoBinding(RelativeLayout rootView, ImageView BodyImage, TextView BodyText, TextView Head1, LinearLayout InfoFeature) {
        this.rootView = rootView;
        this.BodyImage = BodyImage;
        this.BodyText = BodyText;
        this.Head1 = Head1;
        this.InfoFeature = InfoFeature;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience overload with no parent, which gives a detached root.
     */
    public static FeatureInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false keeps the inflater from attaching, so addView is the only attachment and the
     * root is never added twice.
     */
    public static FeatureInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feature_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeatureInfoBinding bind(View rootView) {
        ImageView BodyImage = (ImageView) rootView.findViewById(R.id.BodyImage);
        if (BodyImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.BodyImage)));
        }
        TextView BodyText = (TextView) rootView.findViewById(R.id.BodyText);
        if (BodyText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.BodyText)));
        }
        TextView Head1 = (TextView) rootView.findViewById(R.id.Head1);
        if (Head1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.Head1)));
        }
        // InfoFeature is looked up last, so a layout missing it still passes the earlier checks
        // before failing here.
        LinearLayout InfoFeature = (LinearLayout) rootView.findViewById(R.id.InfoFeature);
        if (InfoFeature == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.InfoFeature)));
        }
        // A root that is not a RelativeLayout throws ClassCastException here even though every
        // child was found.
        return new FeatureInfoBinding((RelativeLayout) rootView, BodyImage, BodyText, Head1, InfoFeature);
    }
}
