/*
 * Binds the remarks screen, whose root RelativeLayout is also exposed as managerLoading, to a
 * typed holder. inflate builds the tree and bind wraps the root without any child lookups.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentManageRemarksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout managerLoading;

  private FragmentManageRemarksBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout managerLoading) {
    this.rootView = rootView;
    this.managerLoading = managerLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent with a null parent fails at addView. Otherwise the parent only shapes the
   * layout params.
   */
  @NonNull
  public static FragmentManageRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manage_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageRemarksBinding bind(@NonNull View rootView) {
    // bind has no lookups that could fail, so a null root is the only case it checks, and that
    // check comes before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // managerLoading is the root view itself, so it and getRoot always return the same
    // RelativeLayout.
    RelativeLayout managerLoading = (RelativeLayout) rootView;

    return new FragmentManageRemarksBinding((RelativeLayout) rootView, managerLoading);
  }
}
