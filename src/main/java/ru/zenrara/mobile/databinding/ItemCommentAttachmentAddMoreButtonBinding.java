/*
 * Binds the item_comment_attachment_add_more_button layout: a MaterialCardView, a header TextView
 * and an icon ImageView under a ConstraintLayout root. inflate produces the view tree from the
 * resource and passes it to bind. bind verifies each child in turn and throws on the first one
 * missing, so a returned binding always holds three non-null views.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.zenrara.mobile.R;

public final class ItemCommentAttachmentAddMoreButtonBinding implements ViewBinding {
    /**
     * Resolved from the snake_case id add_file_card_view; each field name is the camelCase form of
     * its layout id.
     */
    public final MaterialCardView addFileCardView;
    public final TextView attachFileHeaderTextView;
    public final ImageView attachIconImageView;
    private final ConstraintLayout rootView;

    private ItemCommentAttachmentAddMoreButtonBinding(ConstraintLayout rootView, MaterialCardView addFileCardView, TextView attachFileHeaderTextView, ImageView attachIconImageView) {
        this.rootView = rootView;
        this.addFileCardView = addFileCardView;
        this.attachFileHeaderTextView = attachFileHeaderTextView;
        this.attachIconImageView = attachIconImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemCommentAttachmentAddMoreButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCommentAttachmentAddMoreButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always passes attach as false. When attachToParent is true, the view is added
        // explicitly, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_comment_attachment_add_more_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCommentAttachmentAddMoreButtonBinding bind(View view) {
        // Checks run card, then header, then icon. Because of the nesting, a later lookup is never
        // attempted once an earlier one has failed.
        MaterialCardView materialCardView = (MaterialCardView) view.findViewById(R.id.add_file_card_view);
        if (materialCardView != null) {
            TextView textView = (TextView) view.findViewById(R.id.attach_file_header_text_view);
            if (textView != null) {
                ImageView imageView = (ImageView) view.findViewById(R.id.attach_icon_image_view);
                if (imageView != null) {
                    // The cast assumes the layout root is a ConstraintLayout; any other root type
                    // raises ClassCastException.
                    return new ItemCommentAttachmentAddMoreButtonBinding((ConstraintLayout) view, materialCardView, textView, imageView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.attach_icon_image_view)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.attach_file_header_text_view)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.add_file_card_view)));
    }
}
