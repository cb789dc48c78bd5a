/*
 * Holds typed references to the views of the news_layout layout, so callers can reach them without
 * their own id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each required child by id, then either returns a binding holding all five or throws,
 * naming the first id it could not find. The references are fixed at construction, and the class
 * keeps no other state.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class NewsLayoutBinding implements ViewBinding {
    /**
     * Outermost view of the layout. bind casts whatever root it is given to RelativeLayout, so a
     * root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView blockName;

    @NonNull
    public final TextView datenews;

    @NonNull
    public final LinearLayout head;

    @NonNull
    public final TextView point;

    @NonNull
    public final TextView titlenews;

    private NewsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView blockName,
            @NonNull TextView datenews, @NonNull LinearLayout head, @NonNull TextView point,
            @NonNull TextView titlenews) {
        this.rootView = rootView;
        this.blockName = blockName;
        this.datenews = datenews;
        this.head = head;
        this.point = point;
        this.titlenews = titlenews;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static NewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the view is added afterwards only when asked.
     * A given parent still supplies layout params. Passing true with a null parent fails at
     * addView.
     */
    @NonNull
    public static NewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.blockName;
            TextView blockName = rootView.findViewById(id);
            if (blockName == null) {
                break missingId;
            }

            id = R.id.datenews;
            TextView datenews = rootView.findViewById(id);
            if (datenews == null) {
                break missingId;
            }

            id = R.id.head;
            LinearLayout head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }

            id = R.id.point;
            TextView point = rootView.findViewById(id);
            if (point == null) {
                break missingId;
            }

            id = R.id.titlenews;
            TextView titlenews = rootView.findViewById(id);
            if (titlenews == null) {
                break missingId;
            }

            return new NewsLayoutBinding((RelativeLayout) rootView, blockName, datenews, head,
                    point, titlenews);
        }
        // For example, if blockName is found but datenews is not, id still holds R.id.datenews
        // here. getResourceName turns that into the readable package:type/entry name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
