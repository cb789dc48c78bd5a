/*
 * Gives typed access to the two TextViews, datenews and titlenews, of the other_news_premium
 * layout. Its shape matches OtherNewsBinding field for field; only the inflated layout differs.
 * Callers go through inflate or bind. bind is the one place that checks the views exist and builds
 * an instance.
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

public final class OtherNewsPremiumBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView datenews;

    @NonNull
    public final TextView titlenews;

    /**
     * Stores references that bind has already checked; it does no lookups itself.
     */
    private OtherNewsPremiumBinding(@NonNull RelativeLayout rootView, @NonNull TextView datenews,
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

    /**
     * Same as the three-argument inflate with no parent and attaching turned off.
     */
    @NonNull
    public static OtherNewsPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherNewsPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps the return value as the layout root, which bind then
        // casts to RelativeLayout.
        View root = inflater.inflate(R.layout.other_news_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtherNewsPremiumBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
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

            return new OtherNewsPremiumBinding((RelativeLayout) rootView, datenews, titlenews);
        }
        // Reached only through a break. For example, if datenews is found but titlenews is absent,
        // id equals R.id.titlenews here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
