/*
 * Binds the grid_file_settlement layout: a LinearLayout root holding a delete button, a rounded
 * icon and a progress bar. inflate creates the tree and optionally adds it to a parent before
 * passing it to bind. bind resolves the three ids in order and returns the holder, or throws
 * naming the first id it could not find.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class GridFileSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteFile;

  @NonNull
  public final RoundedImageView iconDoc;

  @NonNull
  public final ProgressBar progressLoadingFile;

  /**
   * Private: instances come only from bind, after all three views have been found, so the fields
   * are never null.
   */
  private GridFileSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deleteFile, @NonNull RoundedImageView iconDoc,
      @NonNull ProgressBar progressLoadingFile) {
    this.rootView = rootView;
    this.deleteFile = deleteFile;
    this.iconDoc = iconDoc;
    this.progressLoadingFile = progressLoadingFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridFileSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a view that is not placed in any container yet; it passes a null parent and
    // never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridFileSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_file_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridFileSettlementBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.deleteFile;
      ImageButton deleteFile = rootView.findViewById(id);
      if (deleteFile == null) {
        break missingId;
      }

      id = R.id.iconDoc;
      RoundedImageView iconDoc = rootView.findViewById(id);
      if (iconDoc == null) {
        break missingId;
      }

      // Checked last, so a layout missing both iconDoc and this view reports iconDoc, the earlier
      // one.
      id = R.id.progressLoadingFile;
      ProgressBar progressLoadingFile = rootView.findViewById(id);
      if (progressLoadingFile == null) {
        break missingId;
      }

      return new GridFileSettlementBinding((LinearLayout) rootView, deleteFile, iconDoc,
          progressLoadingFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
