/*
 * Wraps the list_ipoteka_menu layout and exposes only its RelativeLayout root. inflate inflates
 * the layout and optionally attaches the root. bind then checks the root for null and casts it. No
 * child lookups happen, so bind cannot fail because an id is missing.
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

public final class ListIpotekaMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ListIpotekaMenuBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIpotekaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIpotekaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_ipoteka_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIpotekaMenuBinding bind(@NonNull View rootView) {
    // An explicit check, since there is no findViewById call that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a RelativeLayout.
    return new ListIpotekaMenuBinding((RelativeLayout) rootView);
  }
}
