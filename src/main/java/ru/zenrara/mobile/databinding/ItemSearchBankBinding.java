/*
 * Wraps the item_search_bank layout, a RelativeLayout root with two TextViews found by the ids bic
 * and name. inflate creates the layout detached and adds it to parent only when asked, then calls
 * bind. bind looks up bic first and name second, and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemSearchBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bic;

  @NonNull
  public final TextView name;

  private ItemSearchBankBinding(@NonNull RelativeLayout rootView, @NonNull TextView bic,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.bic = bic;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root returned is this layout's RelativeLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.item_search_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bic;
      TextView bic = rootView.findViewById(id);
      if (bic == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // A root whose class is not RelativeLayout fails with ClassCastException here, after both
      // children have been found.
      return new ItemSearchBankBinding((RelativeLayout) rootView, bic, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
