/*
 * Holds typed references for the item_document_remark layout: a FrameLayout root with a recycler
 * view for attachments, a comment text view, a delete button and a card view. inflate builds the
 * hierarchy and passes its root to bind. bind resolves all four children by id and throws naming
 * the first one it cannot find, so a constructed binding never holds a null view.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.main_feature.views.NonInteractiveRecyclerView;

public final class ItemDocumentRemarkBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as the app's own NonInteractiveRecyclerView, so the layout must declare that class or
     * a subclass under this id for the cast in bind to pass.
     */
    @NonNull
    public final NonInteractiveRecyclerView attachmentsRecyclerView;

    @NonNull
    public final TextView commentTextView;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final MaterialCardView remarkCardView;

    private ItemDocumentRemarkBinding(@NonNull FrameLayout rootView,
            @NonNull NonInteractiveRecyclerView attachmentsRecyclerView,
            @NonNull TextView commentTextView, @NonNull ImageButton deleteButton,
            @NonNull MaterialCardView remarkCardView) {
        this.rootView = rootView;
        this.attachmentsRecyclerView = attachmentsRecyclerView;
        this.commentTextView = commentTextView;
        this.deleteButton = deleteButton;
        this.remarkCardView = remarkCardView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDocumentRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDocumentRemarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_document_remark, parent, false);
        // When true, parent must not be null; the flag only decides whether the root is added to
        // it after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDocumentRemarkBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.attachments_recycler_view;
            // findViewById searches rootView itself and its descendants, so the view can sit at
            // any depth in the item.
            NonInteractiveRecyclerView attachmentsRecyclerView = (NonInteractiveRecyclerView) rootView.findViewById(id);
            if (attachmentsRecyclerView == null) {
                break missingId;
            }

            id = R.id.comment_text_view;
            TextView commentTextView = (TextView) rootView.findViewById(id);
            if (commentTextView == null) {
                break missingId;
            }

            id = R.id.delete_button;
            ImageButton deleteButton = (ImageButton) rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.remark_card_view;
            MaterialCardView remarkCardView = (MaterialCardView) rootView.findViewById(id);
            if (remarkCardView == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view. The FrameLayout cast on the root
            // is not checked beforehand and throws ClassCastException for any other root type.
            return new ItemDocumentRemarkBinding((FrameLayout) rootView, attachmentsRecyclerView,
                    commentTextView, deleteButton, remarkCardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
