/*
 * Binds the item_document_remark_add layout: a FrameLayout root holding a Material card, a
 * description text view and an icon image view. Callers either inflate the layout, optionally
 * attaching it to a parent, or pass an existing root to bind. Both routes check each child in a
 * fixed order before the private constructor stores them.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.zenrara.mobile.R;

public final class ItemDocumentRemarkAddBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This view is checked first in bind, so when several views are missing the error names this
     * one.
     */
    @NonNull
    public final MaterialCardView addAttachmentCardView;

    @NonNull
    public final TextView addDescriptionTextView;

    @NonNull
    public final ImageView addIconImageView;

    private ItemDocumentRemarkAddBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialCardView addAttachmentCardView,
            @NonNull TextView addDescriptionTextView, @NonNull ImageView addIconImageView) {
        this.rootView = rootView;
        this.addAttachmentCardView = addAttachmentCardView;
        this.addDescriptionTextView = addDescriptionTextView;
        this.addIconImageView = addIconImageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDocumentRemarkAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDocumentRemarkAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps the returned root as the item itself,
        // because inflating with true would hand back the parent instead.
        View root = inflater.inflate(R.layout.item_document_remark_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDocumentRemarkAddBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // The labelled block lets any failed lookup jump straight to the shared error path, with
        // id still set to the view that was not found.
        missingId: {
            id = R.id.add_attachment_card_view;
            MaterialCardView addAttachmentCardView = (MaterialCardView) rootView.findViewById(id);
            if (addAttachmentCardView == null) {
                break missingId;
            }

            id = R.id.add_description_text_view;
            TextView addDescriptionTextView = (TextView) rootView.findViewById(id);
            if (addDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.add_icon_image_view;
            ImageView addIconImageView = (ImageView) rootView.findViewById(id);
            if (addIconImageView == null) {
                break missingId;
            }

            return new ItemDocumentRemarkAddBinding((FrameLayout) rootView, addAttachmentCardView,
                    addDescriptionTextView, addIconImageView);
        }
        // For example, if only the icon view is absent, the first two lookups succeed, id ends as
        // add_icon_image_view, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
