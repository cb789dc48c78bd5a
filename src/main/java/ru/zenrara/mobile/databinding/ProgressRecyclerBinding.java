/*
 * Binds the progress_recycler layout, whose ConstraintLayout root has no children referenced by
 * ID, so the holder keeps only the root. inflate builds the tree and bind wraps it.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ProgressRecyclerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ProgressRecyclerBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ProgressRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ProgressRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.progress_recycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Since no children are searched, a null argument is the only failure checked; it throws
     * NullPointerException with the message "rootView". A non-null root of another type fails at
     * the cast instead.
     */
    public static ProgressRecyclerBinding bind(View rootView) {
        if (rootView != null) {
            return new ProgressRecyclerBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
