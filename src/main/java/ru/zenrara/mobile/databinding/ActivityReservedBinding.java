/*
 * Binds the views of the activity_reserved layout, whose root is a RelativeLayout, to five typed
 * fields plus the root. inflate creates the tree detached, optionally adds it to a parent, and
 * hands it to bind. bind looks up each child by ID in a fixed order and constructs the holder only
 * when all are found. Otherwise it throws a NullPointerException that carries the resource name of
 * the first missing ID.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityReservedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  /**
   * Accepts a view of any class under the divider ID, since the field is typed only as View.
   */
  @NonNull
  public final View divider;

  /**
   * A RelativeLayout in the layout, which is a separate view from the ProgressBar held in
   * ProgressLoadProgramm.
   */
  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final RecyclerView reservedRecycle;

  @NonNull
  public final Toolbar toolbarApartment;

  private ActivityReservedBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull View divider,
      @NonNull RelativeLayout progressbar, @NonNull RecyclerView reservedRecycle,
      @NonNull Toolbar toolbarApartment) {
    this.rootView = rootView;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.divider = divider;
    this.progressbar = progressbar;
    this.reservedRecycle = reservedRecycle;
    this.toolbarApartment = toolbarApartment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below when
    // requested.
    View root = inflater.inflate(R.layout.activity_reserved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so control reaches the throw only when some
    // lookup gave null.
    missingId: {
      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.reservedRecycle;
      // The generic findViewById casts on assignment; a view of another class under
      // reservedRecycle throws ClassCastException instead of reaching the missing-ID message.
      RecyclerView reservedRecycle = rootView.findViewById(id);
      if (reservedRecycle == null) {
        break missingId;
      }

      id = R.id.toolbarApartment;
      Toolbar toolbarApartment = rootView.findViewById(id);
      if (toolbarApartment == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed.
      return new ActivityReservedBinding((RelativeLayout) rootView, ProgressLoadProgramm, divider,
          progressbar, reservedRecycle, toolbarApartment);
    }
    // id holds the last assigned ID; for instance, a layout missing toolbarApartment is reported
    // as package:id/toolbarApartment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
