/*
 * Binds the feature_item_ul_text layout, giving typed access to its number and text views. inflate
 * builds the layout, optionally adds it to a parent, then calls bind. bind finds each child under
 * the root by ID and throws, naming the first one absent.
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

public final class FeatureItemUlTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView text;

    private FeatureItemUlTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView number,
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
    public static FeatureItemUlTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureItemUlTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root rather than parent;
        // parent is still used for the root's layout params.
        View root = inflater.inflate(R.layout.feature_item_ul_text, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureItemUlTextBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.number;
            TextView number = rootView.findViewById(R.id.number);
            // Lookups run number then text, so if both are absent the message names number.
            if (number == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(R.id.text);
            if (text == null) {
                break missingId;
            }

            // Each field gets the view found under this root; the object holds no other state.
            return new FeatureItemUlTextBinding((RelativeLayout) rootView, number, text);
        }
        // Throwing here means the constructor only ever receives views that passed their null
        // checks, so the @NonNull fields hold real views.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
