/*
 * Binds the document_photo_item layout and exposes its delete icon, rounded photo image, file name
 * label and loading progress bar as typed fields beside the ConstraintLayout root. Callers either
 * use an inflate method or pass an existing view to bind. Both paths end in bind, which looks up
 * the four children in a fixed order and throws on the first one that is absent.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class DocumentPhotoItemBinding implements ViewBinding {
    public final ImageView deletePhotoImageView;
    public final TextView fileNameTextView;
    public final ProgressBar loadingProgressBar;
    /**
     * RoundedImageView comes from the makeramen rounded image library, so the layout must declare
     * that class for the cast in bind to succeed.
     */
    public final RoundedImageView documentPhotoRoundedImageView;
    private final ConstraintLayout rootView;

    /**
     * Arguments arrive in the order bind looks them up, which differs from the order the fields
     * are declared.
     */
    private DocumentPhotoItemBinding(ConstraintLayout rootView, ImageView deletePhotoImageView, RoundedImageView documentPhotoRoundedImageView, TextView fileNameTextView, ProgressBar loadingProgressBar) {
        this.rootView = rootView;
        this.deletePhotoImageView = deletePhotoImageView;
        this.documentPhotoRoundedImageView = documentPhotoRoundedImageView;
        this.fileNameTextView = fileNameTextView;
        this.loadingProgressBar = loadingProgressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DocumentPhotoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation. addView attaches the root
     * afterwards when asked, and bind treats a detached or attached root the same way.
     */
    public static DocumentPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.document_photo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DocumentPhotoItemBinding bind(View rootView) {
        ImageView deletePhotoImageView = (ImageView) rootView.findViewById(R.id.deletePhotoImageView);
        if (deletePhotoImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.deletePhotoImageView)));
        }
        RoundedImageView documentPhotoRoundedImageView = (RoundedImageView) rootView.findViewById(R.id.documentPhotoRoundedImageView);
        if (documentPhotoRoundedImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.documentPhotoRoundedImageView)));
        }
        TextView fileNameTextView = (TextView) rootView.findViewById(R.id.fileNameTextView);
        if (fileNameTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fileNameTextView)));
        }
        // The progress bar is looked up last, so its absence is reported only after the three
        // earlier views were found.
        ProgressBar loadingProgressBar = (ProgressBar) rootView.findViewById(R.id.loadingProgressBar);
        if (loadingProgressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loadingProgressBar)));
        }
        return new DocumentPhotoItemBinding((ConstraintLayout) rootView, deletePhotoImageView, documentPhotoRoundedImageView, fileNameTextView, loadingProgressBar);
    }
}
