/*
 * Binds the dialog_sign_check_connection layout: a LinearLayout root with a single ok button.
 * Either inflate overload ends in bind, which resolves the button and returns the binding, or
 * throws with the id's resource name.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class DialogSignCheckConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton okButton;

  private DialogSignCheckConnectionBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton okButton) {
    this.rootView = rootView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignCheckConnectionBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignCheckConnectionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is always told not to attach, so the layout root is what reaches bind; a true
    // attachToParent adds it afterwards and needs a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_sign_check_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignCheckConnectionBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // ok_button is the only required child, so it is the only name the exception can carry.
      id = R.id.ok_button;
      final MaterialButton okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }
      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new DialogSignCheckConnectionBinding((LinearLayout) rootView, okButton);
    }
    // Reached only through the break above.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
