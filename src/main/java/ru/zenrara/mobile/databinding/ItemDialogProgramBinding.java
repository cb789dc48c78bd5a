/*
 * Inflates or wraps the item_dialog_program layout and exposes its LinearLayout root with two text
 * views, desc and head. The inflate overloads hand the new root to bind, which fetches both views,
 * throws if either is absent, and otherwise builds the holder.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemDialogProgramBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView head;

    private ItemDialogProgramBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
            @NonNull TextView head) {
        this.rootView = rootView;
        this.desc = desc;
        this.head = head;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no layout params from any
        // container, so adding it to a hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogProgramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout params, and attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.item_dialog_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogProgramBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.desc;
            TextView desc = (TextView) rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.head;
            TextView head = (TextView) rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }

            // Both lookups passed, and the root must itself be a LinearLayout or this cast throws
            // ClassCastException.
            return new ItemDialogProgramBinding((LinearLayout) rootView, desc, head);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
