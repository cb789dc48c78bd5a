/*
 * Exposes a Button and two TextViews, head and status, from the password_reset_message layout
 * under a RelativeLayout root. inflate builds the tree and delegates to bind. bind looks up each
 * id and either constructs the binding or throws with the name of the first id not found.
 * Instances hold only these final references.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class PasswordResetMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field is named ButtonOK from the id Button_OK, with the underscore dropped.
     */
    @NonNull
    public final Button ButtonOK;

    @NonNull
    public final TextView head;

    @NonNull
    public final TextView status;

    private PasswordResetMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull Button ButtonOK, @NonNull TextView head, @NonNull TextView status) {
        this.rootView = rootView;
        this.ButtonOK = ButtonOK;
        this.head = head;
        this.status = status;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordResetMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached. It is added to parent afterwards only when attachToParent
     * is true, which then needs a non-null parent.
     */
    @NonNull
    public static PasswordResetMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.password_reset_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordResetMessageBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Button_OK is looked up first, then head, then status. The first of these that is
            // absent is the one reported.
            id = R.id.Button_OK;
            Button ButtonOK = rootView.findViewById(id);
            if (ButtonOK == null) {
                break missingId;
            }

            id = R.id.head;
            TextView head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only once all three children are found.
            return new PasswordResetMessageBinding((RelativeLayout) rootView, ButtonOK, head,
                    status);
        }
        // id holds the value from the failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
