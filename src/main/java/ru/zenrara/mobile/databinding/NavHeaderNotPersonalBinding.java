/*
 * Binds the nav_header_not_personal layout, whose LinearLayout root has no child views with ids,
 * so the binding carries only the root.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class NavHeaderNotPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NavHeaderNotPersonalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderNotPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderNotPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true it is added through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nav_header_not_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderNotPersonalBinding bind(@NonNull View rootView) {
    // Nothing else dereferences rootView before the cast, so a null root is rejected explicitly
    // with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NavHeaderNotPersonalBinding((LinearLayout) rootView);
  }
}
