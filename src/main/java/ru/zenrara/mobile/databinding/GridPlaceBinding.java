/*
 * Typed view holder for the grid_place layout, exposing its LinearLayout root, a nested
 * LinearLayout PlaceLiner and the TextView txtView. inflate produces the views and bind locates
 * the two children before constructing the holder, throwing if either is missing.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class GridPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout PlaceLiner;

  @NonNull
  public final TextView txtView;

  private GridPlaceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout PlaceLiner,
      @NonNull TextView txtView) {
    this.rootView = rootView;
    this.PlaceLiner = PlaceLiner;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so layout params can still be derived from parent.
    // Any attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridPlaceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.PlaceLiner;
      // PlaceLiner is searched first. If it is absent, txtView is never looked up and the message
      // names PlaceLiner.
      LinearLayout PlaceLiner = rootView.findViewById(id);
      if (PlaceLiner == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = rootView.findViewById(id);
      if (txtView == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new GridPlaceBinding((LinearLayout) rootView, PlaceLiner, txtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
