/*
 * Binds the other_news layout, a RelativeLayout root with two required TextViews, datenews and
 * titlenews. inflate builds the tree and passes its root to bind. bind resolves both ids and
 * returns a binding, or throws naming the one that is missing. No state is kept beyond the three
 * final view references.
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

public final class OtherNewsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView datenews;

    @NonNull
    public final TextView titlenews;

    /**
     * Private, so instances come only from bind, after both views have been found.
     */
    private OtherNewsBinding(@NonNull RelativeLayout rootView, @NonNull TextView datenews,
            @NonNull TextView titlenews) {
        this.rootView = rootView;
        this.datenews = datenews;
        this.titlenews = titlenews;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtherNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root to parent afterwards when attachToParent is true. A
     * true flag with a null parent fails at addView.
     */
    @NonNull
    public static OtherNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.other_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtherNewsBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // datenews is searched first, so when neither view exists the message names datenews.
            id = R.id.datenews;
            TextView datenews = rootView.findViewById(id);
            if (datenews == null) {
                break missingId;
            }

            id = R.id.titlenews;
            TextView titlenews = rootView.findViewById(id);
            if (titlenews == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after both lookups pass, so a root of
            // another type throws ClassCastException.
            return new OtherNewsBinding((RelativeLayout) rootView, datenews, titlenews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
