/*
 * Wraps a settlement document card: a FrameLayout root containing a MaterialCardView, a document
 * icon, and TextViews for name, description and remarks. inflate loads item_settlement_document
 * and sends it to bind, and bind may also be called directly on a view inflated elsewhere. Either
 * way bind checks five child ids one after another, and the binding exists only if every check
 * passes.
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

public final class ItemSettlementDocumentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ImageView docIconImageView;

    @NonNull
    public final MaterialCardView documentCardView;

    @NonNull
    public final TextView documentNameTextView;

    @NonNull
    public final TextView remarksTextView;

    private ItemSettlementDocumentBinding(@NonNull FrameLayout rootView,
            @NonNull TextView descriptionTextView, @NonNull ImageView docIconImageView,
            @NonNull MaterialCardView documentCardView, @NonNull TextView documentNameTextView,
            @NonNull TextView remarksTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.docIconImageView = docIconImageView;
        this.documentCardView = documentCardView;
        this.documentNameTextView = documentNameTextView;
        this.remarksTextView = remarksTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettlementDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettlementDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params sized for that parent, while the
        // parent's child list stays untouched unless attachToParent asks for addView below.
        View root = inflater.inflate(R.layout.item_settlement_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettlementDocumentBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups run in the order description, icon, card, name, remarks. The first null
        // exits the block with id still holding that lookup's resource, so later children are not
        // searched.
        missingId: {
            id = R.id.description_text_view;
            TextView descriptionTextView = rootView.findViewById(id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.doc_icon_image_view;
            ImageView docIconImageView = rootView.findViewById(id);
            if (docIconImageView == null) {
                break missingId;
            }

            id = R.id.document_card_view;
            MaterialCardView documentCardView = rootView.findViewById(id);
            if (documentCardView == null) {
                break missingId;
            }

            id = R.id.document_name_text_view;
            TextView documentNameTextView = rootView.findViewById(id);
            if (documentNameTextView == null) {
                break missingId;
            }

            id = R.id.remarks_text_view;
            TextView remarksTextView = rootView.findViewById(id);
            if (remarksTextView == null) {
                break missingId;
            }

            // All five children were found at this point. Only the root's type is still checked,
            // by the cast to FrameLayout.
            return new ItemSettlementDocumentBinding((FrameLayout) rootView, descriptionTextView,
                    docIconImageView, documentCardView, documentNameTextView, remarksTextView);
        }
        // The id left over from the failed lookup is resolved to its resource name. For a layout
        // lacking remarks_text_view, the message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
