/*
 * Binds a layout whose root view is itself a FragmentContainerView, so one view object serves as
 * both the root and the container field. Both inflate overloads build the view from
 * R.layout.activity_about_pik_comfort and pass it to bind. bind makes no child lookups and only
 * checks for null and casts the root.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityAboutPikComfortBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityAboutPikComfortBinding(@NonNull final FragmentContainerView rootView,
      @NonNull final FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutPikComfortBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutPikComfortBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params; attaching is
    // done below by addView.
    final View root = inflater.inflate(R.layout.activity_about_pik_comfort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutPikComfortBinding bind(@NonNull final View rootView) {
    // The root is cast rather than searched, so without this check a null root would cast without
    // error and give a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    final FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityAboutPikComfortBinding((FragmentContainerView) rootView, container);
  }
}
