/*
 * Wraps one inflated grid_doc_pikpoint layout, a RelativeLayout root holding a CheckBox and a
 * TextView, so callers reach those views through fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind, which resolves each child by id and
 * constructs the holder. Code that inflated the layout some other way can call bind directly.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class GridDocPikpointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView nameDoc;

  /**
   * Private so that every instance comes from bind, which has already checked that both children
   * exist.
   */
  private GridDocPikpointBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox check,
      @NonNull TextView nameDoc) {
    this.rootView = rootView;
    this.check = check;
    this.nameDoc = nameDoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridDocPikpointBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout_ attributes are not resolved against
    // any container until a caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridDocPikpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_doc_pikpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridDocPikpointBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.name_doc;
      TextView nameDoc = rootView.findViewById(id);
      if (nameDoc == null) {
        break missingId;
      }

      return new GridDocPikpointBinding((RelativeLayout) rootView, check, nameDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
