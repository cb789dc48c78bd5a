/*
 * Binds the grid_draft_credit layout, whose LinearLayout root holds three TextViews and two plain
 * Views, giving callers a direct field for each. inflate builds the tree and passes its root to
 * bind. bind resolves the five ids one after another and constructs the holder only when all are
 * found.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class GridDraftCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Price;

  @NonNull
  public final TextView Title;

  @NonNull
  public final TextView adress;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast; bind accepts
   * whatever view carries this id.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View view1;

  private GridDraftCreditBinding(@NonNull LinearLayout rootView, @NonNull TextView Price,
      @NonNull TextView Title, @NonNull TextView adress, @NonNull View v, @NonNull View view1) {
    this.rootView = rootView;
    this.Price = Price;
    this.Title = Title;
    this.adress = adress;
    this.v = v;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridDraftCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridDraftCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_draft_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridDraftCreditBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed; for
    // example, if Price and Title are found but adress is not, the message names R.id.adress.
    missingId: {
      id = R.id.Price;
      TextView Price = rootView.findViewById(id);
      if (Price == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.adress;
      TextView adress = rootView.findViewById(id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException here even when all five children exist.
      return new GridDraftCreditBinding((LinearLayout) rootView, Price, Title, adress, v, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
