/*
 * Binds the fragment_feature layout's views to typed fields: a close view, title and description
 * text, a RecyclerView of pictures, a TabLayout and a NestedScrollView. inflate turns the layout
 * into views and hands the root to bind. bind finds the six children by ID in a fixed order, stops
 * at the first missing one and throws a NullPointerException naming it. Otherwise it passes all
 * six, with the root, to the private constructor. Fields are final and set once, so the binding
 * keeps the views found at bind time.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import ru.zenrara.mobile.R;

public final class FragmentFeatureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind accepts any view class under this ID.
     */
    @NonNull
    public final View closeView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TabLayout itemCountTabLayout;

    @NonNull
    public final RecyclerView pictureRecyclerView;

    @NonNull
    public final NestedScrollView scrolledNestedScrollView;

    @NonNull
    public final TextView titleTextView;

    private FragmentFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull View closeView,
            @NonNull TextView descriptionTextView, @NonNull TabLayout itemCountTabLayout,
            @NonNull RecyclerView pictureRecyclerView,
            @NonNull NestedScrollView scrolledNestedScrollView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.descriptionTextView = descriptionTextView;
        this.itemCountTabLayout = itemCountTabLayout;
        this.pictureRecyclerView = pictureRecyclerView;
        this.scrolledNestedScrollView = scrolledNestedScrollView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: no parent, and the root is not attached anywhere.
     */
    @NonNull
    public static FragmentFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root view, not parent, is returned and bound; parent must
        // be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeatureBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so after a break it still holds the ID that failed.
        int id;
        // Each null result breaks out of this block to the error path; falling through it means
        // every view was found.
        missingId: {
            id = R.id.closeView;
            View closeView = rootView.findViewById(id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = rootView.findViewById(id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.itemCountTabLayout;
            TabLayout itemCountTabLayout = rootView.findViewById(id);
            if (itemCountTabLayout == null) {
                break missingId;
            }

            id = R.id.pictureRecyclerView;
            RecyclerView pictureRecyclerView = rootView.findViewById(id);
            if (pictureRecyclerView == null) {
                break missingId;
            }

            id = R.id.scrolledNestedScrollView;
            NestedScrollView scrolledNestedScrollView = rootView.findViewById(id);
            if (scrolledNestedScrollView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            // All six views were found; the root must be a ConstraintLayout, or the cast throws
            // ClassCastException.
            return new FragmentFeatureBinding((ConstraintLayout) rootView, closeView,
                    descriptionTextView, itemCountTabLayout, pictureRecyclerView,
                    scrolledNestedScrollView, titleTextView);
        }
        // Example: if titleTextView is absent, id equals R.id.titleTextView, and the message ends
        // with a name of the form package:id/titleTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
