/*
 * Holds typed references to the attachment TextView and the inner LinearLayout of the
 * document_load_more_item layout, which sits under a ConstraintLayout root. inflate creates the
 * tree and passes it to bind, which finds each child by id before the constructor stores them.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DocumentLoadMoreItemBinding implements ViewBinding {
    public final TextView attachmentTextView;
    public final LinearLayout linearLayout;
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this constructor, and only after every view has been found non-null, so the
     * public fields are never null once a binding exists.
     */
    private DocumentLoadMoreItemBinding(ConstraintLayout rootView, TextView attachmentTextView, LinearLayout linearLayout) {
        this.rootView = rootView;
        this.attachmentTextView = attachmentTextView;
        this.linearLayout = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DocumentLoadMoreItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    public static DocumentLoadMoreItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.document_load_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DocumentLoadMoreItemBinding bind(View rootView) {
        TextView attachmentTextView = (TextView) rootView.findViewById(R.id.attachmentTextView);
        if (attachmentTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.attachmentTextView)));
        }
        // Children are looked up in field order, so when several are missing the exception names
        // attachmentTextView first.
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.linearLayout)));
        }
        // The cast needs the inflated root itself to be a ConstraintLayout.
        return new DocumentLoadMoreItemBinding((ConstraintLayout) rootView, attachmentTextView, linearLayout);
    }
}
