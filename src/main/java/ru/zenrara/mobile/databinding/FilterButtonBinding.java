/*
 * Binds the filter_button layout, a ConstraintLayout root holding two text views, selectTextView
 * and titleTextView. A caller either goes through inflate, which passes the new root to bind, or
 * calls bind on a view it already has. bind finds each child by ID under that root and either
 * returns the object or throws, naming the missing ID.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FilterButtonBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; the cast in bind makes it a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView selectTextView;

    @NonNull
    public final TextView titleTextView;

    private FilterButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView selectTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.selectTextView = selectTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root is left detached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterButtonBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.selectTextView;
            // findViewById searches rootView and its descendants; a null result sends control past
            // the block to the throw.
            TextView selectTextView = rootView.findViewById(R.id.selectTextView);
            if (selectTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = rootView.findViewById(R.id.titleTextView);
            if (titleTextView == null) {
                break missingId;
            }

            return new FilterButtonBinding((ConstraintLayout) rootView, selectTextView, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
