/*
 * Binds the activity_error layout, a RelativeLayout root in which bind finds a Button with ID
 * buttonUpdate and a RelativeLayout with ID errorLayout. bind checks buttonUpdate first and
 * errorLayout second, throws with the first missing ID, and builds the binding only when both are
 * present.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonUpdate;

  @NonNull
  public final RelativeLayout errorLayout;

  private ActivityErrorBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonUpdate,
      @NonNull RelativeLayout errorLayout) {
    this.rootView = rootView;
    this.buttonUpdate = buttonUpdate;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so if only errorLayout is missing the break leaves id at
    // R.id.errorLayout and the message names errorLayout.
    missingId: {
      id = R.id.buttonUpdate;
      Button buttonUpdate = rootView.findViewById(id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // Both views are found before the root is cast to RelativeLayout; a root of another type
      // throws ClassCastException here.
      return new ActivityErrorBinding((RelativeLayout) rootView, buttonUpdate, errorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
