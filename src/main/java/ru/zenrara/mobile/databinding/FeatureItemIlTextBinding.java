/*
 * Binds feature_item_il_text, exposing a header TextView, an icon ImageView and a text TextView
 * under a RelativeLayout root. inflate creates the tree, and bind finds the three children,
 * failing on the first missing id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

/**
 * The header and text ids also appear in the other feature item bindings; binding one of those
 * layouts fails here on the missing icon or on the root cast.
 */
public final class FeatureItemIlTextBinding implements ViewBinding {
    public final TextView header;
    public final ImageView icon;
    private final RelativeLayout rootView;
    public final TextView text;

    private FeatureItemIlTextBinding(RelativeLayout rootView, TextView header, ImageView icon, TextView text) {
        this.rootView = rootView;
        this.header = header;
        this.icon = icon;
        this.text = text;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FeatureItemIlTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters during inflation only, and it must be non-null for
     * addView when attachToParent is true.
     */
    public static FeatureItemIlTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feature_item_il_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeatureItemIlTextBinding bind(View rootView) {
        TextView header = (TextView) rootView.findViewById(R.id.header);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.header)));
        }
        // The icon is looked up between the two text lookups, so its absence is reported before
        // text is checked.
        ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.icon)));
        }
        TextView text = (TextView) rootView.findViewById(R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text)));
        }
        return new FeatureItemIlTextBinding((RelativeLayout) rootView, header, icon, text);
    }
}
