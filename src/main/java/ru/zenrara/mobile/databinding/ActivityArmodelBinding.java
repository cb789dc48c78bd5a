/*
 * Binds a layout whose root is a FrameLayout and exposes a single child, the exit RelativeLayout.
 * The inflate overloads build the view from R.layout.activity_armodel and pass it to bind. bind
 * returns a binding only when the exit view is present, and otherwise throws NullPointerException.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityArmodelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout exit;

  private ActivityArmodelBinding(@NonNull final FrameLayout rootView,
      @NonNull final RelativeLayout exit) {
    this.rootView = rootView;
    this.exit = exit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArmodelBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArmodelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    final View root = inflater.inflate(R.layout.activity_armodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArmodelBinding bind(@NonNull final View rootView) {
    // A null rootView fails here on the findViewById call. A child under R.id.exit that is not a
    // RelativeLayout throws ClassCastException.
    final RelativeLayout exit = rootView.findViewById(R.id.exit);
    if (exit == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.exit);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after the exit view was found. A root that is not a FrameLayout throws
    // ClassCastException here.
    return new ActivityArmodelBinding((FrameLayout) rootView, exit);
  }
}
