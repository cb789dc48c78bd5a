/*
 * Wraps the item_excursion layout, a ConstraintLayout root with a border view and two text views,
 * in a holder built only by bind. The inflate overloads create the hierarchy and delegate to bind,
 * which checks the three children in order and throws naming the first one absent.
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

public final class ItemExcursionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a plain View because bind applies no cast to it, so any view class under this id
     * satisfies the binding.
     */
    @NonNull
    public final View borderView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView titleTextView;

    private ItemExcursionBinding(@NonNull ConstraintLayout rootView, @NonNull View borderView,
            @NonNull TextView descriptionTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.borderView = borderView;
        this.descriptionTextView = descriptionTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExcursionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExcursionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach, even when attachToParent is true; a non-null parent only
        // provides layout params for the root.
        View root = inflater.inflate(R.layout.item_excursion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExcursionBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.borderView;
            View borderView = rootView.findViewById(id);
            if (borderView == null) {
                break missingId;
            }

            id = R.id.description_text_view;
            TextView descriptionTextView = (TextView) rootView.findViewById(id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = (TextView) rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            // The ConstraintLayout cast is the last check, and a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new ItemExcursionBinding((ConstraintLayout) rootView, borderView,
                    descriptionTextView, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined to the resource name, for instance one ending in
        // id/borderView when the border view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
