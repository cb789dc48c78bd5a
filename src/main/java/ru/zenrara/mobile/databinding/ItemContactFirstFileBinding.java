/*
 * Wraps the item_contact_first_file layout, exposing only its FrameLayout root because no children
 * are bound by id. Both inflate overloads end in bind, which checks the view for null and casts
 * it.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.zenrara.mobile.R;

public final class ItemContactFirstFileBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ItemContactFirstFileBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemContactFirstFileBinding inflate(LayoutInflater layoutInflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public static ItemContactFirstFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_contact_first_file, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemContactFirstFileBinding bind(View view) {
        // Objects.requireNonNull throws NullPointerException with the message rootView when view
        // is null; no child lookups follow that could fail.
        Objects.requireNonNull(view, "rootView");
        return new ItemContactFirstFileBinding((FrameLayout) view);
    }
}
