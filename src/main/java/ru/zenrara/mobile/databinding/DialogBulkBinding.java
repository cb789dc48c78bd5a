/*
 * Binds the dialog_bulk layout: an AppCompat Toolbar, a LinearLayout container, a button row and
 * an accept Button under a RelativeLayout root. inflate builds the tree and passes it to bind.
 * bind checks the four children in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogBulkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final LinearLayout bulkContainer;

  @NonNull
  public final RelativeLayout buttonLayout;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so a layout
   * using the platform class under this ID fails the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbarBulk;

  private DialogBulkBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull LinearLayout bulkContainer, @NonNull RelativeLayout buttonLayout,
      @NonNull Toolbar toolbarBulk) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.bulkContainer = bulkContainer;
    this.buttonLayout = buttonLayout;
    this.toolbarBulk = toolbarBulk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBulkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bulk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBulkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.bulkContainer;
      LinearLayout bulkContainer = rootView.findViewById(id);
      if (bulkContainer == null) {
        break missingId;
      }

      // The layout ID is button_layout while the field is buttonLayout, so the field name does not
      // give the R constant.
      id = R.id.button_layout;
      RelativeLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      // Example: if only toolbarBulk is missing, the first three lookups succeed, this fourth one
      // breaks out, and the constructor call below is skipped.
      id = R.id.toolbarBulk;
      Toolbar toolbarBulk = rootView.findViewById(id);
      if (toolbarBulk == null) {
        break missingId;
      }

      // Reached only when btnAccept, bulkContainer, buttonLayout and toolbarBulk were all found.
      return new DialogBulkBinding((RelativeLayout) rootView, btnAccept, bulkContainer,
          buttonLayout, toolbarBulk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
