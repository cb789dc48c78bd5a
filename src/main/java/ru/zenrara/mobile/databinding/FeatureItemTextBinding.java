/*
 * Wraps one inflated feature_item_text layout and gives typed access to its header and text views.
 * inflate creates the layout and hands its root to bind. bind can also be called on a view that
 * already exists, and it builds the object only if every child is found by ID.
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

public final class FeatureItemTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView text;

    private FeatureItemTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView header,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.header = header;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureItemTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from it
        // while still returning the layout's own root. With true it would return parent instead,
        // and bind would search the wrong view.
        View root = inflater.inflate(R.layout.feature_item_text, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureItemTextBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.header;
            TextView header = rootView.findViewById(R.id.header);
            if (header == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(R.id.text);
            if (text == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new FeatureItemTextBinding((RelativeLayout) rootView, header, text);
        }
        // Reached only after a failed lookup. id still holds that view's ID, which gives a name
        // such as "ru.zenrara.mobile:id/header".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
