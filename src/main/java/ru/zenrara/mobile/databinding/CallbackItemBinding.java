/*
 * Wraps the callback_item layout, whose only tracked child is the time label, under a
 * RelativeLayout root. inflate creates the layout and calls bind, which finds time by id or throws
 * naming it.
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

public final class CallbackItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView time;

    private CallbackItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView time) {
        this.rootView = rootView;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallbackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallbackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached by the inflater; addView does so only when asked, and a null
        // parent then throws.
        View root = inflater.inflate(R.layout.callback_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallbackItemBinding bind(@NonNull View rootView) {
        // With a single required view no labeled block is needed; the id is passed straight to
        // getResourceName on failure.
        TextView time = rootView.findViewById(R.id.time);
        if (time == null) {
            String missingId = rootView.getResources().getResourceName(R.id.time);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // ClassCastException if the root is not a RelativeLayout.
        return new CallbackItemBinding((RelativeLayout) rootView, time);
    }
}
