/*
 * Binds feature_item_ol_text, a LinearLayout row with header, number and text TextViews. The
 * inflate methods build it, and bind looks up each TextView by id before creating the instance.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FeatureItemOlTextBinding implements ViewBinding {
    public final TextView header;
    /**
     * A TextView like the others; the binding stores no value and does no formatting for it.
     */
    public final TextView number;
    private final LinearLayout rootView;
    public final TextView text;

    private FeatureItemOlTextBinding(LinearLayout rootView, TextView header, TextView number, TextView text) {
        this.rootView = rootView;
        this.header = header;
        this.number = number;
        this.text = text;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FeatureItemOlTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeatureItemOlTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards by addView when asked, so layout
        // parameters come from the parent without a double attach.
        View root = inflater.inflate(R.layout.feature_item_ol_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeatureItemOlTextBinding bind(View rootView) {
        TextView header = (TextView) rootView.findViewById(R.id.header);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.header)));
        }
        // number is checked second, between header and text, which matches the constructor
        // argument order.
        TextView number = (TextView) rootView.findViewById(R.id.number);
        if (number == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.number)));
        }
        TextView text = (TextView) rootView.findViewById(R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text)));
        }
        // Unlike the icon variant, this root must be a LinearLayout, so the cast fails on a
        // RelativeLayout even when all three ids exist.
        return new FeatureItemOlTextBinding((LinearLayout) rootView, header, number, text);
    }
}
