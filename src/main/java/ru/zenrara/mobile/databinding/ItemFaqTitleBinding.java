/*
 * Wraps the item_faq_title layout, a RelativeLayout root with a single text view named name.
 * inflate creates the item and hands it to bind, which either finds that view and returns the
 * holder or throws naming its id.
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

public final class ItemFaqTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView name;

    private ItemFaqTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaqTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaqTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout params here, and the addView below attaches
        // the root when asked.
        View root = inflater.inflate(R.layout.item_faq_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaqTitleBinding bind(@NonNull View rootView) {
        // Looks up the required view; if it is missing, it is reported by its id.
        int id;
        missingId: {
            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // Reached once name is found. The RelativeLayout cast on the root throws
            // ClassCastException if the layout's top view has another type.
            return new ItemFaqTitleBinding((RelativeLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // With one view to check, the message always names R.id.name, in the form package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
