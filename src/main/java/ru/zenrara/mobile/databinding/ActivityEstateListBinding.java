/*
 * Wraps the activity_estate_list layout, whose root is itself a FragmentContainerView, in a
 * binding with no child lookups. The inflate methods build the tree and delegate to bind, which
 * casts the root and exposes it both through getRoot and as screenFragment.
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

public final class ActivityEstateListBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView screenFragment;

  private ActivityEstateListBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView screenFragment) {
    this.rootView = rootView;
    this.screenFragment = screenFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_estate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstateListBinding bind(@NonNull View rootView) {
    // Null is rejected by name here, because casting null never fails and would otherwise store it
    // in the non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // screenFragment is the root view itself, not a child, so both fields refer to one object.
    FragmentContainerView screenFragment = (FragmentContainerView) rootView;

    return new ActivityEstateListBinding((FragmentContainerView) rootView, screenFragment);
  }
}
