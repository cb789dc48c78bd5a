/*
 * Binds the item_file_settlement layout, a LinearLayout root with a delete button, a rounded
 * document icon and a progress bar. Inflating and binding are separate steps, so a caller can also
 * bind a view that already exists. Either way, bind looks up the three children in the order
 * delete_file, icon_doc, progress_loading_file and stops at the first one missing. The fields
 * never change after the private constructor sets them.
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

public final class ItemFileSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so if it and later views are absent the error names delete_file.
   */
  @NonNull
  public final ImageButton deleteFile;

  @NonNull
  public final RoundedImageView iconDoc;

  @NonNull
  public final ProgressBar progressLoadingFile;

  /**
   * Reached only from bind, after all three lookups have returned non-null.
   */
  private ItemFileSettlementBinding(@NonNull LinearLayout rootView,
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
  public static ItemFileSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller must add getRoot() to a container itself; with true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_file_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileSettlementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageButton deleteFile = rootView.findViewById(R.id.delete_file);
      if (deleteFile == null) {
        id = R.id.delete_file;
        break missingId;
      }

      RoundedImageView iconDoc = rootView.findViewById(R.id.icon_doc);
      if (iconDoc == null) {
        id = R.id.icon_doc;
        break missingId;
      }

      ProgressBar progressLoadingFile = rootView.findViewById(R.id.progress_loading_file);
      if (progressLoadingFile == null) {
        id = R.id.progress_loading_file;
        break missingId;
      }

      return new ItemFileSettlementBinding((LinearLayout) rootView, deleteFile, iconDoc,
          progressLoadingFile);
    }
    // Converts the recorded id to its resource name and throws NullPointerException; no partial
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
