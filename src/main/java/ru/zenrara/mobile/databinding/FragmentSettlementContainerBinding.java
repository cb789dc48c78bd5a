/*
 * Binds the settlement container layout: a ConstraintLayout root holding a FragmentContainerView,
 * the host into which fragments are placed, and a Toolbar. inflate builds the tree and passes it
 * to bind, which finds both ids and then either returns a populated instance or throws, naming the
 * first one absent.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentSettlementContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSettlementContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettlementContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root rather than the parent, and
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_settlement_container, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettlementContainerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If container is missing, id stays R.id.container and toolbar is never searched; if only
    // toolbar is missing, the exception names R.id.toolbar.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = (FragmentContainerView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast is to androidx.appcompat.widget.Toolbar, so a platform android.widget.Toolbar
      // under this id fails with ClassCastException.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after both lookups succeed.
      return new FragmentSettlementContainerBinding((ConstraintLayout) rootView, container,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
