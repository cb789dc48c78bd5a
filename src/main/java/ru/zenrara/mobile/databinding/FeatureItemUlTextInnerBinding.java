/*
 * Binds the feature_item_ul_text_inner layout and exposes its number and text views, in the same
 * way FeatureItemUlTextBinding does for its own layout. inflate creates the layout and passes its
 * root to bind. bind finds both children under that root by ID and returns the object only when
 * both exist.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FeatureItemUlTextInnerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView text;

    private FeatureItemUlTextInnerBinding(@NonNull RelativeLayout rootView, @NonNull TextView number,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.number = number;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureItemUlTextInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureItemUlTextInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // R.id.number and R.id.text are shared ID constants, so which views match depends only on
        // this layout and the root searched.
        View root = inflater.inflate(R.layout.feature_item_ul_text_inner, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureItemUlTextInnerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.number;
            TextView number = rootView.findViewById(R.id.number);
            if (number == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(R.id.text);
            if (text == null) {
                break missingId;
            }

            // Casting to RelativeLayout requires that type for the layout's root; getRoot returns
            // it with that type.
            return new FeatureItemUlTextInnerBinding((RelativeLayout) rootView, number, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
