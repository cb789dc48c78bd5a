/*
 * Binds feature_item_text_big, a RelativeLayout with only header and text TextViews. inflate
 * builds the tree and may attach it, and bind captures both children.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FeatureItemTextBigBinding implements ViewBinding {
    public final TextView header;
    private final RelativeLayout rootView;
    public final TextView text;

    /**
     * Reachable only from bind, so header and text are non-null whenever an instance exists.
     */
    private FeatureItemTextBigBinding(RelativeLayout rootView, TextView header, TextView text) {
        this.rootView = rootView;
        this.header = header;
        this.text = text;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FeatureItemTextBigBinding inflate(LayoutInflater inflater) {
        // A null parent with false gives a detached root with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    public static FeatureItemTextBigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feature_item_text_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeatureItemTextBigBinding bind(View rootView) {
        // A layout that has header but not text fails on the second check, with the text resource
        // name in the message.
        TextView header = (TextView) rootView.findViewById(R.id.header);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.header)));
        }
        TextView text = (TextView) rootView.findViewById(R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text)));
        }
        // Because it needs only header and text under a RelativeLayout root, this bind would also
        // accept the icon variant's root and ignore its icon.
        return new FeatureItemTextBigBinding((RelativeLayout) rootView, header, text);
    }
}
