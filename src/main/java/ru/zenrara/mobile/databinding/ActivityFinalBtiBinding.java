/*
 * Wraps the activity_final_bti layout, whose root is a FragmentContainerView, without looking up
 * any child views. Both inflate methods end in bind, which casts the root and exposes it through
 * getRoot and as container.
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

public final class ActivityFinalBtiBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityFinalBtiBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalBtiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalBtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_final_bti, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalBtiBinding bind(@NonNull View rootView) {
    // Checked explicitly because a cast of null succeeds and would put null into the non-null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself; a root of another type fails this cast with
    // ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityFinalBtiBinding((FragmentContainerView) rootView, container);
  }
}
