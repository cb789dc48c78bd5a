/*
 * Binds the dialog_category layout. inflate builds the tree and passes its root to bind, which
 * finds closeDialogCategory, list_category, save_category and title_dialog in that order and wraps
 * them with the RelativeLayout root. If a view is absent, bind stops at the first absent id and
 * throws, so a returned binding never has a null field.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeDialogCategory;

  @NonNull
  public final ListView listCategory;

  @NonNull
  public final Button saveCategory;

  @NonNull
  public final TextView titleDialog;

  private DialogCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeDialogCategory, @NonNull ListView listCategory,
      @NonNull Button saveCategory, @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.closeDialogCategory = closeDialogCategory;
    this.listCategory = listCategory;
    this.saveCategory = saveCategory;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, which requires a
   * non-null parent; bind receives the root, not the parent.
   */
  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeDialogCategory;
      RelativeLayout closeDialogCategory = rootView.findViewById(id);
      if (closeDialogCategory == null) {
        break missingId;
      }

      // The field names are camel case while these ids use underscores, so list_category becomes
      // listCategory; the lookup has to use the layout's own id name.
      id = R.id.list_category;
      ListView listCategory = rootView.findViewById(id);
      if (listCategory == null) {
        break missingId;
      }

      id = R.id.save_category;
      Button saveCategory = rootView.findViewById(id);
      if (saveCategory == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = rootView.findViewById(id);
      if (titleDialog == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all four views are found, so a root of
      // another class fails here with ClassCastException rather than with the missing-view
      // message.
      return new DialogCategoryBinding((RelativeLayout) rootView, closeDialogCategory, listCategory,
          saveCategory, titleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
