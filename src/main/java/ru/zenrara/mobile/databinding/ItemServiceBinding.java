/*
 * Wraps a service tile whose FrameLayout root holds a MaterialCardView, a background ImageView,
 * title and description TextViews, and a constraint Guideline. inflate loads item_service and
 * hands the root to bind, which checks for five children in a fixed order. Only when all five are
 * present does the private constructor run, so every public field refers to a live child of the
 * same root.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.zenrara.mobile.R;

public final class ItemServiceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView imageBackground;

    @NonNull
    public final TextView serviceDescriptionTextView;

    @NonNull
    public final TextView serviceTitleTextView;

    @NonNull
    public final Guideline startGuideline;

    private ItemServiceBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card,
            @NonNull ImageView imageBackground, @NonNull TextView serviceDescriptionTextView,
            @NonNull TextView serviceTitleTextView, @NonNull Guideline startGuideline) {
        this.rootView = rootView;
        this.card = card;
        this.imageBackground = imageBackground;
        this.serviceDescriptionTextView = serviceDescriptionTextView;
        this.serviceTitleTextView = serviceTitleTextView;
        this.startGuideline = startGuideline;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the view is added through addView after inflation rather than
        // by the inflater. A null parent in that case ends in NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceBinding bind(@NonNull View rootView) {
        int id;
        // The id is updated before every lookup, so the exception always reports the first absent
        // child. If image_background and start_guideline are both absent, the message names
        // image_background, since the search stops there.
        missingId: {
            id = R.id.card;
            // The card is a child found by id, not the root; the root stays the FrameLayout
            // returned by getRoot.
            MaterialCardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            id = R.id.image_background;
            ImageView imageBackground = rootView.findViewById(id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.service_description_text_view;
            TextView serviceDescriptionTextView = rootView.findViewById(id);
            if (serviceDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.service_title_text_view;
            TextView serviceTitleTextView = rootView.findViewById(id);
            if (serviceTitleTextView == null) {
                break missingId;
            }

            id = R.id.start_guideline;
            // The guideline is a View too, so it is required like the visible widgets; a layout
            // that omits it fails here even if every other child is present.
            Guideline startGuideline = rootView.findViewById(id);
            if (startGuideline == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new ItemServiceBinding((FrameLayout) rootView, card, imageBackground,
                    serviceDescriptionTextView, serviceTitleTextView, startGuideline);
        }
        // The throw reports a missing layout element as a NullPointerException, with the resolved
        // package:type/entry name in its message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
