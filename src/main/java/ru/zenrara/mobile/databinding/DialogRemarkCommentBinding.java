/*
 * Gives typed access to the dialog_remark_comment layout, a RelativeLayout root with fifteen
 * required children. They mix platform widgets (TextViews, an ImageView, an ImageButton, a
 * ProgressBar and RelativeLayouts), AndroidX widgets (RecyclerView, AppCompatEditText), Material
 * components (MaterialCardView, MaterialButton) and two RoundKornerRelativeLayout containers. As
 * with the other bindings, inflate builds the tree and hands it to bind, and every lookup in bind
 * must succeed before the private constructor runs. Each lookup is cast by its assignment. A view
 * in the layout whose class does not match its field type therefore fails with ClassCastException
 * rather than the missing-view NullPointerException.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class DialogRemarkCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView attachFileHeaderTextView;

    @NonNull
    public final ImageView attachIconImageView;

    /**
     * bind only checks that the RecyclerView exists. No adapter or layout manager is set on it
     * here.
     */
    @NonNull
    public final RecyclerView attachmentsRecyclerView;

    @NonNull
    public final RelativeLayout bottomPanel;

    /**
     * btnAddFile is a MaterialCardView, not a Button. Any click behavior comes from the card view,
     * not from a button class.
     */
    @NonNull
    public final MaterialCardView btnAddFile;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final AppCompatEditText comment;

    @NonNull
    public final MaterialButton commentSend;

    @NonNull
    public final TextView maxCommentLengthTextView;

    @NonNull
    public final ProgressBar progress;

    /**
     * progressButton and windowFail use the rounded-corner RelativeLayout from a library. The
     * layout must declare these IDs with that exact class, or the casts in bind fail.
     */
    @NonNull
    public final RoundKornerRelativeLayout progressButton;

    @NonNull
    public final TextView textWindowFail;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final RoundKornerRelativeLayout windowFail;

    @NonNull
    public final RelativeLayout windowFailClose;

    /**
     * Private, and called only from bind, with the root and fifteen children in field order.
     * Changing the parameter order means changing that call as well.
     */
    private DialogRemarkCommentBinding(@NonNull RelativeLayout rootView,
                                       @NonNull TextView attachFileHeaderTextView,
                                       @NonNull ImageView attachIconImageView,
                                       @NonNull RecyclerView attachmentsRecyclerView,
                                       @NonNull RelativeLayout bottomPanel, @NonNull MaterialCardView btnAddFile,
                                       @NonNull ImageButton closeButton, @NonNull AppCompatEditText comment,
                                       @NonNull MaterialButton commentSend,
                                       @NonNull TextView maxCommentLengthTextView, @NonNull ProgressBar progress,
                                       @NonNull RoundKornerRelativeLayout progressButton,
                                       @NonNull TextView textWindowFail, @NonNull RelativeLayout toolbar,
                                       @NonNull RoundKornerRelativeLayout windowFail,
                                       @NonNull RelativeLayout windowFailClose) {
        this.rootView = rootView;
        this.attachFileHeaderTextView = attachFileHeaderTextView;
        this.attachIconImageView = attachIconImageView;
        this.attachmentsRecyclerView = attachmentsRecyclerView;
        this.bottomPanel = bottomPanel;
        this.btnAddFile = btnAddFile;
        this.closeButton = closeButton;
        this.comment = comment;
        this.commentSend = commentSend;
        this.maxCommentLengthTextView = maxCommentLengthTextView;
        this.progress = progress;
        this.progressButton = progressButton;
        this.textWindowFail = textWindowFail;
        this.toolbar = toolbar;
        this.windowFail = windowFail;
        this.windowFailClose = windowFailClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRemarkCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemarkCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, which bind casts to
        // RelativeLayout. The parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_remark_comment, parent, false);
        // attachToParent true requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRemarkCommentBinding bind(@NonNull View rootView) {
        int id;
        // Example: if only windowFailClose were missing, fourteen lookups would succeed. The break
        // would then fire with id equal to R.id.windowFailClose, and the message would name that
        // ID.
        missingId: {
            id = R.id.attach_file_header_text_view;
            TextView attachFileHeaderTextView = rootView.findViewById(R.id.attach_file_header_text_view);
            if (attachFileHeaderTextView == null) {
                break missingId;
            }

            id = R.id.attach_icon_image_view;
            ImageView attachIconImageView = rootView.findViewById(R.id.attach_icon_image_view);
            if (attachIconImageView == null) {
                break missingId;
            }

            id = R.id.attachments_recycler_view;
            RecyclerView attachmentsRecyclerView = rootView.findViewById(R.id.attachments_recycler_view);
            if (attachmentsRecyclerView == null) {
                break missingId;
            }

            id = R.id.bottom_panel;
            RelativeLayout bottomPanel = rootView.findViewById(R.id.bottom_panel);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.btnAddFile;
            MaterialCardView btnAddFile = rootView.findViewById(R.id.btnAddFile);
            if (btnAddFile == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageButton closeButton = rootView.findViewById(R.id.closeButton);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.comment;
            // Bound as AppCompatEditText, so a plain EditText under this ID in the layout would
            // fail the cast here.
            AppCompatEditText comment = rootView.findViewById(R.id.comment);
            if (comment == null) {
                break missingId;
            }

            id = R.id.comment_send;
            MaterialButton commentSend = rootView.findViewById(R.id.comment_send);
            if (commentSend == null) {
                break missingId;
            }

            id = R.id.max_comment_length_text_view;
            TextView maxCommentLengthTextView = rootView.findViewById(R.id.max_comment_length_text_view);
            if (maxCommentLengthTextView == null) {
                break missingId;
            }

            // The same R.id.progress constant is bound as a PikProgressBar in the
            // refuse-to-sign-help binding. In this layout it must resolve to a ProgressBar.
            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(R.id.progress);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_button;
            RoundKornerRelativeLayout progressButton = rootView.findViewById(R.id.progress_button);
            if (progressButton == null) {
                break missingId;
            }

            id = R.id.textWindowFail;
            TextView textWindowFail = rootView.findViewById(R.id.textWindowFail);
            if (textWindowFail == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.windowFail;
            RoundKornerRelativeLayout windowFail = rootView.findViewById(R.id.windowFail);
            if (windowFail == null) {
                break missingId;
            }

            id = R.id.windowFailClose;
            RelativeLayout windowFailClose = rootView.findViewById(R.id.windowFailClose);
            if (windowFailClose == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even after all
            // fifteen children were found.
            return new DialogRemarkCommentBinding((RelativeLayout) rootView, attachFileHeaderTextView,
                    attachIconImageView, attachmentsRecyclerView, bottomPanel, btnAddFile, closeButton, comment,
                    commentSend, maxCommentLengthTextView, progress, progressButton, textWindowFail, toolbar,
                    windowFail, windowFailClose);
        }
        // Reached only after a break, with id holding the failed ID. getResourceName supplies its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
