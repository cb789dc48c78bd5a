/*
 * Binds the grid_camera_btn layout: a LinearLayout root that holds two RoundKornerRelativeLayout
 * views from the roundkornerlayout library and a text view. inflate creates the layout and calls
 * bind. bind looks up child, name and parent by id in that order and throws with the resource name
 * of the first one missing.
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

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class GridCameraBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundKornerRelativeLayout child;

  @NonNull
  public final TextView name;

  /**
   * This is a view found by id inside the layout, not the container passed to inflate.
   */
  @NonNull
  public final RoundKornerRelativeLayout parent;

  private GridCameraBtnBinding(@NonNull LinearLayout rootView,
      @NonNull RoundKornerRelativeLayout child, @NonNull TextView name,
      @NonNull RoundKornerRelativeLayout parent) {
    this.rootView = rootView;
    this.child = child;
    this.name = name;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridCameraBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This parent argument is the container ViewGroup and has nothing to do with the parent field;
   * it must be non-null when attachToParent is true.
   */
  @NonNull
  public static GridCameraBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_camera_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridCameraBtnBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so the code after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.child;
      RoundKornerRelativeLayout child = rootView.findViewById(id);
      if (child == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parent;
      // This local is the found view, and it is what the parent field receives.
      RoundKornerRelativeLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails with ClassCastException on a root of
      // another type.
      return new GridCameraBtnBinding((LinearLayout) rootView, child, name, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
