/*
 * Gives typed access to the documents_sent_snackbar card layout and its close button. inflate
 * builds the MaterialCardView tree, and bind checks for the button before wrapping both in an
 * instance.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.zenrara.mobile.R;

public final class DocumentsSentSnackbarBinding implements ViewBinding {
    /**
     * Looked up by the snake_case id snackbar_close_action, so the field name differs from the
     * resource id that must exist in the layout.
     */
    public final MaterialButton snackbarCloseAction;
    private final MaterialCardView rootView;

    private DocumentsSentSnackbarBinding(MaterialCardView rootView, MaterialButton snackbarCloseAction) {
        this.rootView = rootView;
        this.snackbarCloseAction = snackbarCloseAction;
    }

    @Override // androidx.viewbinding.ViewBinding
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static DocumentsSentSnackbarBinding inflate(LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    public static DocumentsSentSnackbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.documents_sent_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DocumentsSentSnackbarBinding bind(View rootView) {
        MaterialButton snackbarCloseAction = (MaterialButton) rootView.findViewById(R.id.snackbar_close_action);
        if (snackbarCloseAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.snackbar_close_action)));
        }
        // The root must itself be a MaterialCardView; otherwise this cast throws
        // ClassCastException even though the button lookup already succeeded.
        return new DocumentsSentSnackbarBinding((MaterialCardView) rootView, snackbarCloseAction);
    }
}
