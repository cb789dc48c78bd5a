/*
 * Wraps the circle_point_view layout, whose LinearLayout root is the only view it holds. There are
 * no child fields, so bind never looks anything up and cannot report a missing id.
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

public final class CirclePointViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CirclePointViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CirclePointViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CirclePointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_point_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CirclePointViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException named rootView before the cast. The cast
    // then throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CirclePointViewBinding((LinearLayout) rootView);
  }
}
