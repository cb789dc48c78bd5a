/*
 * Binds the waiting screen layout, whose RelativeLayout root must contain two LinearLayouts and a
 * toolbar with the ids done, expectation and toolbar. bind checks them in that order and throws on
 * the first one that is absent. Otherwise it returns a binding whose fields stay fixed for its
 * lifetime.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityWaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields are public and final, so callers reach the views directly but cannot swap them for
   * others.
   */
  @NonNull
  public final LinearLayout done;

  @NonNull
  public final LinearLayout expectation;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWaitBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout done,
      @NonNull LinearLayout expectation, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.done = done;
    this.expectation = expectation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes inflation; the root is added to it below only if attachToParent
    // is true, and in that case a null parent is invalid.
    View root = inflater.inflate(R.layout.activity_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.done;
      LinearLayout done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      // If done is present but expectation is not, id equals R.id.expectation at the break, and
      // the exception names that id.
      id = R.id.expectation;
      LinearLayout expectation = rootView.findViewById(id);
      if (expectation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWaitBinding((RelativeLayout) rootView, done, expectation, toolbar);
    }
    // The numeric id is resolved to its resource name only on this failure path, after the labeled
    // block has been left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
