/*
 * Wraps the document_load_error_item layout so callers reach its error TextView through a typed
 * field. Both inflate methods build the view tree and pass it to bind, which checks the child and
 * stores it.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DocumentLoadErrorItemBinding implements ViewBinding {
    public final TextView errorTextView;
    private final LinearLayout rootView;

    private DocumentLoadErrorItemBinding(LinearLayout rootView, TextView errorTextView) {
        this.rootView = rootView;
        this.errorTextView = errorTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DocumentLoadErrorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DocumentLoadErrorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the parent only supplies layout parameters. Attaching
        // happens through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.document_load_error_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DocumentLoadErrorItemBinding bind(View rootView) {
        TextView errorTextView = (TextView) rootView.findViewById(R.id.errorTextView);
        // A layout that lacks this id fails here with the resource name, so no binding is left
        // holding a null field.
        if (errorTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.errorTextView)));
        }
        return new DocumentLoadErrorItemBinding((LinearLayout) rootView, errorTextView);
    }
}
