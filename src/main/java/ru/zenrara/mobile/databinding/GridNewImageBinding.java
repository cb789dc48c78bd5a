/*
 * Wraps the grid_new_image layout, a LinearLayout root with one ImageView, ImageNewsID. The static
 * inflate methods delegate to bind, which locates that ImageView and builds the binding, so the
 * public field is set only when the lookup succeeds.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class GridNewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageNewsID;

  private GridNewImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageNewsID) {
    this.rootView = rootView;
    this.ImageNewsID = ImageNewsID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridNewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridNewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater compute layout params without attaching. Any requested
    // attachment happens via addView, so parent can be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.grid_new_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridNewImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ImageNewsID;
      // findViewById searches rootView and its descendants. A match of a class other than
      // ImageView fails with ClassCastException on this assignment.
      ImageView ImageNewsID = rootView.findViewById(id);
      if (ImageNewsID == null) {
        break missingId;
      }

      return new GridNewImageBinding((LinearLayout) rootView, ImageNewsID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
