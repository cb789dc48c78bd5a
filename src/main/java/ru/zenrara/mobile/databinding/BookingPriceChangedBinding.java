/*
 * Gives typed access to the booking_price_changed layout: an agree button, a cancel container, the
 * text_info and title labels, and a toolbar. The inflate overloads create the view tree and
 * delegate to bind, which resolves the five children in turn and either returns a complete binding
 * or throws naming the first missing id. getRoot returns the same view that bind received.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class BookingPriceChangedBinding implements ViewBinding {
    /**
     * Same object bind received, cast to RelativeLayout; any other root type fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button agree;

    @NonNull
    public final RelativeLayout cancel;

    /**
     * Looked up under R.id.text_info; the field name drops the underscore but the id keeps it.
     */
    @NonNull
    public final TextView textInfo;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    private BookingPriceChangedBinding(@NonNull RelativeLayout rootView, @NonNull Button agree,
            @NonNull RelativeLayout cancel, @NonNull TextView textInfo, @NonNull TextView title,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.agree = agree;
        this.cancel = cancel;
        this.textInfo = textInfo;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookingPriceChangedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingPriceChangedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout params here; attaching happens in the addView
        // call, which throws when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.booking_price_changed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingPriceChangedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Assigning id before each lookup is what lets the code after the block report the
            // right view; e.g. if agree and cancel exist but text_info does not, id still holds
            // R.id.text_info at the break.
            id = R.id.agree;
            Button agree = rootView.findViewById(R.id.agree);
            if (agree == null) {
                break missingId;
            }

            id = R.id.cancel;
            RelativeLayout cancel = rootView.findViewById(R.id.cancel);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.text_info;
            TextView textInfo = rootView.findViewById(R.id.text_info);
            if (textInfo == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            return new BookingPriceChangedBinding((RelativeLayout) rootView, agree, cancel,
                    textInfo, title, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
