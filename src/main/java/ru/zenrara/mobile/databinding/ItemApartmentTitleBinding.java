/*
 * Wraps the item_apartment_title layout: a LinearLayout root with name and settlement TextViews.
 * The inflate overloads create the view tree and hand it to bind. bind checks name first and then
 * settlement, and builds the holder only when both are present.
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

public final class ItemApartmentTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView settlement;

  private ItemApartmentTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView settlement) {
    this.rootView = rootView;
    this.name = name;
    this.settlement = settlement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach false lets the inflater take layout params from the parent
    // without adding the view, so the addView below runs at most once.
    View root = inflater.inflate(R.layout.item_apartment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order name then settlement, and id is overwritten before each one. When
    // both are missing, the error therefore reports name, the first one tried.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.settlement;
      TextView settlement = rootView.findViewById(id);
      if (settlement == null) {
        break missingId;
      }

      return new ItemApartmentTitleBinding((LinearLayout) rootView, name, settlement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
