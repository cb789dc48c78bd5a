/*
 * Wraps a signature document item, a RelativeLayout root holding a CardView, title, info and
 * status TextViews, a status image and layout, and a continue block with its action text. inflate
 * loads item_signature_document and passes the root to bind. bind checks eight ids in a fixed
 * order, so the public fields are all set once an instance exists. Several ids here, such as
 * card_layout, status_layout and title, are also used by the other signature bindings.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemSignatureDocumentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView actionContinue;

    @NonNull
    public final CardView cardLayout;

    @NonNull
    public final RelativeLayout continueLayout;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView status;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final RelativeLayout statusLayout;

    @NonNull
    public final TextView title;

    private ItemSignatureDocumentBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView actionContinue, @NonNull CardView cardLayout,
            @NonNull RelativeLayout continueLayout, @NonNull TextView info, @NonNull TextView status,
            @NonNull ImageView statusImage, @NonNull RelativeLayout statusLayout,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.actionContinue = actionContinue;
        this.cardLayout = cardLayout;
        this.continueLayout = continueLayout;
        this.info = info;
        this.status = status;
        this.statusImage = statusImage;
        this.statusLayout = statusLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignatureDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignatureDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build layout params; addView below does the
        // attaching, so parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_signature_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignatureDocumentBinding bind(@NonNull View rootView) {
        int id;
        // bind checks ids and widget types only, not which layout a view came from. Any
        // RelativeLayout tree that holds all eight ids with matching types passes.
        missingId: {
            id = R.id.actionContinue;
            TextView actionContinue = rootView.findViewById(id);
            if (actionContinue == null) {
                break missingId;
            }

            id = R.id.card_layout;
            CardView cardLayout = rootView.findViewById(id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.continue_layout;
            RelativeLayout continueLayout = rootView.findViewById(id);
            if (continueLayout == null) {
                break missingId;
            }

            // info and status are the two lookups this item needs beyond the plain signature
            // item's set. A tree lacking info stops here with id pointing at info.
            id = R.id.info;
            TextView info = rootView.findViewById(id);
            if (info == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.status_image;
            ImageView statusImage = rootView.findViewById(id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.status_layout;
            RelativeLayout statusLayout = rootView.findViewById(id);
            if (statusLayout == null) {
                break missingId;
            }

            // The title lookup runs last. For example, a tree missing both status and title
            // reports status, because the block exits at the first null.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast to RelativeLayout is the final check, applied to the root after all eight
            // children are resolved.
            return new ItemSignatureDocumentBinding((RelativeLayout) rootView, actionContinue,
                    cardLayout, continueLayout, info, status, statusImage, statusLayout, title);
        }
        // The exception is a NullPointerException carrying the resource name of the first child
        // that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
