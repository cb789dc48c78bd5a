/*
 * Wraps the activity_location_entrance layout, whose root is a FragmentContainerView and which has
 * no other bound views. inflate creates the tree, and bind stores that root twice, as rootView and
 * as fragmentContainer, so both fields refer to the same object.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.zenrara.mobile.R;

@SuppressWarnings("unused")
public final class ActivityLocationEntranceBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    private ActivityLocationEntranceBinding(@NonNull FragmentContainerView rootView,
                                            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so there is no parent to build the root's layout parameters from, and
        // the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationEntranceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.activity_location_entrance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationEntranceBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException whose message is "rootView". There
        // are no child ids to check.
        Objects.requireNonNull(rootView, "rootView");
        // No lookup is done: the container is the root itself, and a root of another type throws
        // ClassCastException.
        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

        return new ActivityLocationEntranceBinding((FragmentContainerView) rootView, fragmentContainer);
    }
}
