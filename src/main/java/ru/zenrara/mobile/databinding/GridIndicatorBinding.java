/*
 * Binds the grid_indicator layout, a ConstraintLayout root holding one RelativeLayout, so callers
 * reach that inner view as relProgress. inflate builds and optionally attaches the tree, then bind
 * finds the single id. bind either returns the holder or throws with that id's name.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class GridIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child exposed; bind ensures it is non-null once an instance exists.
   */
  @NonNull
  public final RelativeLayout relProgress;

  private GridIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relProgress) {
    this.rootView = rootView;
    this.relProgress = relProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the view passed to bind is the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.grid_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridIndicatorBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, the exception below is thrown.
    int id;
    missingId: {
      id = R.id.rel_progress;
      RelativeLayout relProgress = rootView.findViewById(id);
      if (relProgress == null) {
        break missingId;
      }

      // The root must be an androidx ConstraintLayout; a root of any other class fails this cast.
      return new GridIndicatorBinding((ConstraintLayout) rootView, relProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
