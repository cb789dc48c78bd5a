/*
 * Holds the activity_connection_error layout, a lone FragmentContainerView exposed both through
 * getRoot and as connectionErrorContainer. Inflation goes through the three-argument inflate,
 * which delegates to bind; bind performs no child lookups, only a null check and a cast of the
 * root itself.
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

public final class ActivityConnectionErrorBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView connectionErrorContainer;

  private ActivityConnectionErrorBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView connectionErrorContainer) {
    this.rootView = rootView;
    this.connectionErrorContainer = connectionErrorContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached tree the
    // caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connection_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView, so both fields of the binding refer to one view; a root
    // of another type fails this cast.
    FragmentContainerView connectionErrorContainer = (FragmentContainerView) rootView;

    return new ActivityConnectionErrorBinding((FragmentContainerView) rootView,
        connectionErrorContainer);
  }
}
