/*
 * Binds the fragment_estate_objects_container layout, a LinearLayout holding a toolbar and a
 * fragment container, to typed fields. inflate creates the view tree and passes its root to bind,
 * which looks up the two children by ID. It then builds the binding, or throws an exception naming
 * the first child it could not find.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentEstateObjectsContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView container;

    @NonNull
    public final Toolbar toolbar;

    private FragmentEstateObjectsContainerBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView container, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEstateObjectsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEstateObjectsContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same pattern as the other bindings: attachToRoot stays false so the inflated root, not
        // parent, reaches bind, and parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_estate_objects_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEstateObjectsContainerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, container then toolbar; id is left at the failed one so the
        // exception below can name it.
        missingId: {
            id = com.santalu.maskedittext.R.id.container;
            FragmentContainerView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other class throws
            // ClassCastException.
            return new FragmentEstateObjectsContainerBinding((LinearLayout) rootView, container,
                    toolbar);
        }
        // getResourceName turns the numeric ID back into a readable package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
