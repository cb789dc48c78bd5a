/*
 * Wraps a loading placeholder whose RelativeLayout root holds two RelativeLayouts, loadingGray and
 * loadingView. inflate loads item_signature_loader and passes it to bind, which requires both
 * children and otherwise throws with the absent id's name.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemSignatureLoaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout loadingGray;

    @NonNull
    public final RelativeLayout loadingView;

    private ItemSignatureLoaderBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout loadingGray, @NonNull RelativeLayout loadingView) {
        this.rootView = rootView;
        this.loadingGray = loadingGray;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignatureLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignatureLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The view is added separately when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_signature_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignatureLoaderBinding bind(@NonNull View rootView) {
        int id;
        // The two lookups run gray first, then view. If loading_gray is absent, the message names
        // it and loading_view is never searched.
        missingId: {
            id = R.id.loading_gray;
            RelativeLayout loadingGray = rootView.findViewById(id);
            if (loadingGray == null) {
                break missingId;
            }

            id = R.id.loading_view;
            RelativeLayout loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            // The root, like both children, must be a RelativeLayout for the cast to succeed.
            return new ItemSignatureLoaderBinding((RelativeLayout) rootView, loadingGray,
                    loadingView);
        }
        // getResourceName maps the leftover id to a readable package:type/entry string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
