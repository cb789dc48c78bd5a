/*
 * Binds the events_layout item, a RelativeLayout that holds the LinearLayout head and the
 * TextViews blockName, datenews, point and titlenews. inflate builds the tree and may attach the
 * root to a parent. bind then fetches each child by id in alphabetical field order and stops at
 * the first missing one.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class EventsLayoutBinding implements ViewBinding {
    public final TextView blockName;
    public final TextView datenews;
    public final LinearLayout head;
    public final TextView point;
    private final RelativeLayout rootView;
    public final TextView titlenews;

    /**
     * The constructor is private, so instances exist only through bind and every field holds a
     * checked, non-null view.
     */
    private EventsLayoutBinding(RelativeLayout rootView, TextView blockName, TextView datenews, LinearLayout head, TextView point, TextView titlenews) {
        this.rootView = rootView;
        this.blockName = blockName;
        this.datenews = datenews;
        this.head = head;
        this.point = point;
        this.titlenews = titlenews;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static EventsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EventsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent's layout parameters apply without attaching twice. The
        // addView below does the single attachment when attachToParent is true.
        View root = inflater.inflate(R.layout.events_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EventsLayoutBinding bind(View rootView) {
        TextView blockName = (TextView) rootView.findViewById(R.id.blockName);
        if (blockName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.blockName)));
        }
        TextView datenews = (TextView) rootView.findViewById(R.id.datenews);
        if (datenews == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.datenews)));
        }
        // head is searched for anywhere beneath the root, so the other TextViews may sit inside it
        // or beside it; findViewById ignores nesting.
        LinearLayout head = (LinearLayout) rootView.findViewById(R.id.head);
        if (head == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.head)));
        }
        TextView point = (TextView) rootView.findViewById(R.id.point);
        if (point == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.point)));
        }
        TextView titlenews = (TextView) rootView.findViewById(R.id.titlenews);
        if (titlenews == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.titlenews)));
        }
        // Casting to RelativeLayout needs the layout's top element to be that class, and this is
        // checked only after all five children are found.
        return new EventsLayoutBinding((RelativeLayout) rootView, blockName, datenews, head, point, titlenews);
    }
}
