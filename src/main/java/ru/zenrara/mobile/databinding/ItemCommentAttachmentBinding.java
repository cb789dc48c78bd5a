/*
 * Binds the item_comment_attachment layout, which holds two ShapeableImageViews, a delete
 * ImageButton, a file-name TextView and a ProgressBar under a ConstraintLayout root. The inflate
 * overloads create the tree and hand it to bind. bind resolves the five children in a fixed order
 * and returns a binding only when all are present. Callers reach each child through the public
 * final fields instead of repeating lookups.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.zenrara.mobile.R;

public final class ItemCommentAttachmentBinding implements ViewBinding {
    /**
     * Two fields share the ShapeableImageView type and differ only by id: attachment_image_view
     * here and text_background_image_view below. Swapping those ids would still compile but would
     * bind the wrong views.
     */
    public final ShapeableImageView attachmentImageView;
    public final ImageButton deleteButton;
    public final TextView fileNameTextView;
    public final ProgressBar progressLoadingFile;
    public final ShapeableImageView textBackgroundImageView;
    private final ConstraintLayout rootView;

    private ItemCommentAttachmentBinding(ConstraintLayout rootView, ShapeableImageView attachmentImageView, ImageButton deleteButton, TextView fileNameTextView, ProgressBar progressLoadingFile, ShapeableImageView textBackgroundImageView) {
        this.rootView = rootView;
        this.attachmentImageView = attachmentImageView;
        this.deleteButton = deleteButton;
        this.fileNameTextView = fileNameTextView;
        this.progressLoadingFile = progressLoadingFile;
        this.textBackgroundImageView = textBackgroundImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemCommentAttachmentBinding inflate(LayoutInflater layoutInflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public static ItemCommentAttachmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup without attaching gives the root layout params from that
        // parent. When attachToParent is false, viewGroup may be null.
        View inflate = layoutInflater.inflate(R.layout.item_comment_attachment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCommentAttachmentBinding bind(View view) {
        // Checks run attachment image, delete button, file name, progress bar, then text
        // background. The first null ends the search, and its id names the exception.
        ShapeableImageView attachmentImageView = (ShapeableImageView) view.findViewById(R.id.attachment_image_view);
        if (attachmentImageView != null) {
            ImageButton imageButton = (ImageButton) view.findViewById(R.id.delete_button);
            if (imageButton != null) {
                TextView textView = (TextView) view.findViewById(R.id.file_name_text_view);
                if (textView != null) {
                    ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_loading_file);
                    if (progressBar != null) {
                        ShapeableImageView textBackgroundImageView = (ShapeableImageView) view.findViewById(R.id.text_background_image_view);
                        if (textBackgroundImageView != null) {
                            // Argument order must match the constructor: root, attachment image,
                            // delete button, file name, progress bar, background.
                            return new ItemCommentAttachmentBinding((ConstraintLayout) view, attachmentImageView, imageButton, textView, progressBar, textBackgroundImageView);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_background_image_view)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progress_loading_file)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.file_name_text_view)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.delete_button)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.attachment_image_view)));
    }
}
