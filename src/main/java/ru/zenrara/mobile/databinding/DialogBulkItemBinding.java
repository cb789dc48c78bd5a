/*
 * Binds the dialog_bulk_item layout: a RelativeLayout root with a check image, a LinearLayout and
 * a title text. inflate loads it and calls bind, which resolves check, lin and title in that
 * order. bind builds the binding only when all three exist and otherwise throws with the name of
 * the missing ID.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogBulkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView title;

  /**
   * Private, and bind is the only caller, so all three child fields of a binding are non-null.
   */
  private DialogBulkItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
      @NonNull LinearLayout lin, @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.lin = lin;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBulkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBulkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent false simply inflates a detached tree, which is what the
    // single-argument inflate does.
    View root = inflater.inflate(R.layout.dialog_bulk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBulkItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      // The title ID constant comes from coil.svg.R, not ru.zenrara.mobile.R. The layout's title must
      // resolve to that value.
      id = coil.svg.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException even though all three children
      // were found.
      return new DialogBulkItemBinding((RelativeLayout) rootView, check, lin, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
