/*
 * Wraps the item_ipoteka_divider layout, exposing its single divider view next to the
 * RelativeLayout root. The inflate overloads build the layout and call bind, which either finds
 * the divider and constructs the binding or throws a NullPointerException naming the missing ID.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemIpotekaDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  private ItemIpotekaDividerBinding(@NonNull RelativeLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpotekaDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpotekaDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters while keeping the
    // inflated view as the return value.
    View root = inflater.inflate(R.layout.item_ipoteka_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpotekaDividerBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block; the check and throw happen right here. The
    // result is typed as View, so any view class with this ID is accepted.
    View divider = rootView.findViewById(R.id.divider);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.divider)));
    }

    return new ItemIpotekaDividerBinding((RelativeLayout) rootView, divider);
  }
}
