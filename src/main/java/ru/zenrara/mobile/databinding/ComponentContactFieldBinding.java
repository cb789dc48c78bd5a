/*
 * Binds the component_contact_field layout: a RelativeLayout root holding an arrow image, hint,
 * name and value texts, and a LinearLayout. inflate builds the view tree and hands it to bind,
 * which looks up each child by ID in a fixed order and either returns a binding holding all five
 * or throws. The fields are final and set once, so a binding reflects the views present at bind
 * time.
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

public final class ComponentContactFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView fieldHint;

  @NonNull
  public final LinearLayout fieldLayout;

  @NonNull
  public final TextView fieldName;

  @NonNull
  public final TextView fieldValue;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ComponentContactFieldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView fieldHint, @NonNull LinearLayout fieldLayout,
      @NonNull TextView fieldName, @NonNull TextView fieldValue) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.fieldHint = fieldHint;
    this.fieldLayout = fieldLayout;
    this.fieldName = fieldName;
    this.fieldValue = fieldValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentContactFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentContactFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built for that parent. False leaves
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.component_contact_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentContactFieldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Example: if fieldName is absent, arrow, fieldHint and fieldLayout are found, id is set to
    // R.id.fieldName, the null check breaks out, and the fieldValue lookup never runs.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.fieldHint;
      TextView fieldHint = rootView.findViewById(id);
      if (fieldHint == null) {
        break missingId;
      }

      id = R.id.fieldLayout;
      LinearLayout fieldLayout = rootView.findViewById(id);
      if (fieldLayout == null) {
        break missingId;
      }

      id = R.id.fieldName;
      TextView fieldName = rootView.findViewById(id);
      if (fieldName == null) {
        break missingId;
      }

      id = R.id.fieldValue;
      TextView fieldValue = rootView.findViewById(id);
      if (fieldValue == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even after all five
      // children were found.
      return new ComponentContactFieldBinding((RelativeLayout) rootView, arrow, fieldHint,
          fieldLayout, fieldName, fieldValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
