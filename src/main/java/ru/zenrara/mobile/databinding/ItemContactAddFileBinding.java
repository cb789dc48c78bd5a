/*
 * Wraps the item_contact_add_file layout, which has no children bound by id, so the binding holds
 * only its FrameLayout root. inflate builds the view and bind just wraps it.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.zenrara.mobile.R;

public final class ItemContactAddFileBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ItemContactAddFileBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemContactAddFileBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemContactAddFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_contact_add_file, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemContactAddFileBinding bind(View view) {
        // With no children to check, the only validation is that view is non-null; a null view
        // throws NullPointerException with the message rootView.
        Objects.requireNonNull(view, "rootView");
        // The cast requires a FrameLayout root.
        return new ItemContactAddFileBinding((FrameLayout) view);
    }
}
