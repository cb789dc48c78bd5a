/*
 * Binds the filter_row_item layout, giving typed access to a description text view and a title
 * text view under a ConstraintLayout root. inflate creates the layout and hands its root to bind.
 * bind finds both views by ID and returns the object, or throws naming the first ID not found.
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

public final class FilterRowItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.description_text_view; the field name and the ID name differ, so searching the
     * layout needs the ID form.
     */
    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView titleTextView;

    private FilterRowItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView descriptionTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching, when asked, is done by addView
        // below, so the inflated root is what bind gets.
        View root = inflater.inflate(R.layout.filter_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterRowItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.description_text_view;
            TextView descriptionTextView = rootView.findViewById(R.id.description_text_view);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = rootView.findViewById(R.id.titleTextView);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; getRoot then returns it without a further
            // cast.
            return new FilterRowItemBinding((ConstraintLayout) rootView, descriptionTextView,
                    titleTextView);
        }
        // Only a failed lookup reaches this point, so a partial binding is never returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
