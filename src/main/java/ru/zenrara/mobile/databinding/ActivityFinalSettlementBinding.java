/*
 * Wraps the activity_final_settlement layout, whose root is a FragmentContainerView, with no child
 * lookups. The inflate methods produce the tree and delegate to bind, which casts the root and
 * returns it both through getRoot and as fragmentContainer.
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

public final class ActivityFinalSettlementBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityFinalSettlementBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root rather than the parent,
    // which bind relies on when it casts that root.
    View root = inflater.inflate(R.layout.activity_final_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalSettlementBinding bind(@NonNull View rootView) {
    // Null is refused here, since the casts below would let it through into the non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer is the root view, not a child, so both fields hold the same object.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityFinalSettlementBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
