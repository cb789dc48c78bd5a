/*
 * Holds the item_attachment layout's FrameLayout root together with a ShapeableImageView and a
 * ProgressBar. Callers obtain the holder through inflate, which inflates the layout and calls
 * bind, or through bind on an existing view. bind requires both children to be present.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.zenrara.mobile.R;

public final class ItemAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView attachmentImageView;

  @NonNull
  public final ProgressBar progressLoadingFile;

  private ItemAttachmentBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView attachmentImageView, @NonNull ProgressBar progressLoadingFile) {
    this.rootView = rootView;
    this.attachmentImageView = attachmentImageView;
    this.progressLoadingFile = progressLoadingFile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attachment, parent, false);
    // If attachToParent is true while parent is null, this line throws NullPointerException,
    // because the flag is honored only through this manual addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachment_image_view;
      // The variable is typed as ShapeableImageView, so a plain ImageView with this ID fails with
      // ClassCastException at this assignment instead of reaching the missing-ID path.
      ShapeableImageView attachmentImageView = rootView.findViewById(id);
      if (attachmentImageView == null) {
        break missingId;
      }

      id = R.id.progress_loading_file;
      ProgressBar progressLoadingFile = rootView.findViewById(id);
      if (progressLoadingFile == null) {
        break missingId;
      }

      return new ItemAttachmentBinding((FrameLayout) rootView, attachmentImageView,
          progressLoadingFile);
    }
    // Reached only through a break. For example, with attachment_image_view present and
    // progress_loading_file absent, the exception names progress_loading_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
