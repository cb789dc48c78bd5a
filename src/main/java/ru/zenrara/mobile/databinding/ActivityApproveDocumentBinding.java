/*
 * Binds a layout whose root view is itself a FragmentContainerView, so the same object is exposed
 * both as the root and as fragmentContainer. The inflate overloads build the view from
 * R.layout.activity_approve_document and pass it to bind. bind only checks the root for null and
 * casts it, with no child lookups.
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

public final class ActivityApproveDocumentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityApproveDocumentBinding(@NonNull final FragmentContainerView rootView,
      @NonNull final FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApproveDocumentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveDocumentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attachToParent
    // is true, parent must not be null for the addView below.
    final View root = inflater.inflate(R.layout.activity_approve_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproveDocumentBinding bind(@NonNull final View rootView) {
    // The root is cast and not searched, so without this check a null would pass the cast silently
    // and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException.
    final FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityApproveDocumentBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
