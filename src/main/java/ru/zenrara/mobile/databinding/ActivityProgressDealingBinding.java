/*
 * Binds the views of the activity_progress_dealing layout to typed fields, so callers get them
 * without doing their own lookups. A caller either goes through inflate, which ends in bind, or
 * passes an already inflated root straight to bind. bind looks up each of the four children by ID
 * and builds an immutable holder. If any child is absent, it throws instead, naming the first ID
 * it could not find.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityProgressDealingBinding implements ViewBinding {
  /**
   * Same object as the root given to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ProgressList;

  @NonNull
  public final TextView TollbarText;

  @NonNull
  public final FrameLayout headHouse;

  @NonNull
  public final Toolbar toolbarMyObject;

  private ActivityProgressDealingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ProgressList, @NonNull TextView TollbarText,
      @NonNull FrameLayout headHouse, @NonNull Toolbar toolbarMyObject) {
    this.rootView = rootView;
    this.ProgressList = ProgressList;
    this.TollbarText = TollbarText;
    this.headHouse = headHouse;
    this.toolbarMyObject = toolbarMyObject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressDealingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressDealingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // left to the explicit addView below, and the binding is built from that same root either way.
    View root = inflater.inflate(R.layout.activity_progress_dealing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgressDealingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the last lookup, so leaving this block early keeps the missing
    // view's ID for the error built after it.
    missingId: {
      id = R.id.ProgressList;
      LinearLayout ProgressList = rootView.findViewById(id);
      if (ProgressList == null) {
        break missingId;
      }

      id = R.id.TollbarText;
      TextView TollbarText = rootView.findViewById(id);
      if (TollbarText == null) {
        break missingId;
      }

      id = R.id.headHouse;
      FrameLayout headHouse = rootView.findViewById(id);
      if (headHouse == null) {
        break missingId;
      }

      id = R.id.toolbarMyObject;
      Toolbar toolbarMyObject = rootView.findViewById(id);
      if (toolbarMyObject == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root that is not a LinearLayout
      // fails with ClassCastException here.
      return new ActivityProgressDealingBinding((LinearLayout) rootView, ProgressList, TollbarText,
          headHouse, toolbarMyObject);
    }
    // getResourceName gives the full name, of the form package:id/entry; a missing headHouse is
    // therefore reported as package:id/headHouse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
