/*
 * Binds the item_favorite_info_registration layout, exposing its RelativeLayout root, a button and
 * a linear layout container. inflate builds the hierarchy, attaches it to a parent only on
 * request, and passes the root to bind. bind checks both children, button first, before creating
 * the holder.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemFavoriteInfoRegistrationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Cast from the found view in bind, so the layout must declare a Button or a subclass under
     * this id.
     */
    @NonNull
    public final Button btnRegistration;

    @NonNull
    public final LinearLayout infoRegistration;

    private ItemFavoriteInfoRegistrationBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnRegistration, @NonNull LinearLayout infoRegistration) {
        this.rootView = rootView;
        this.btnRegistration = btnRegistration;
        this.infoRegistration = infoRegistration;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoriteInfoRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attachment, so the caller places the
        // root later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteInfoRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_favorite_info_registration, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which needs a non-null parent or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteInfoRegistrationBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.btnRegistration;
            Button btnRegistration = (Button) rootView.findViewById(id);
            if (btnRegistration == null) {
                break missingId;
            }

            id = R.id.infoRegistration;
            LinearLayout infoRegistration = (LinearLayout) rootView.findViewById(id);
            if (infoRegistration == null) {
                break missingId;
            }

            return new ItemFavoriteInfoRegistrationBinding((RelativeLayout) rootView,
                    btnRegistration, infoRegistration);
        }
        // If both views are absent, the labelled block exits at the button check, so the message
        // names btnRegistration and never infoRegistration.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
