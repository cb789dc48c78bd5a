/*
 * Gives typed access to the grid_live layout: a root LinearLayout plus the cameras, previewCamera
 * and red_circle views. Both inflate overloads end in bind, which finds each child once and passes
 * them to the private constructor, so an instance only exists when all three were found.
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

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class GridLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundKornerRelativeLayout cameras;

  @NonNull
  public final ImageView previewCamera;

  @NonNull
  public final RoundKornerRelativeLayout redCircle;

  private GridLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RoundKornerRelativeLayout cameras, @NonNull ImageView previewCamera,
      @NonNull RoundKornerRelativeLayout redCircle) {
    this.rootView = rootView;
    this.cameras = cameras;
    this.previewCamera = previewCamera;
    this.redCircle = redCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can build layout params. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridLiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Children are searched in a fixed order and the first miss ends the block. If previewCamera
    // is absent, id still holds its value and red_circle is never searched.
    missingId: {
      id = R.id.cameras;
      RoundKornerRelativeLayout cameras = rootView.findViewById(id);
      if (cameras == null) {
        break missingId;
      }

      id = R.id.previewCamera;
      ImageView previewCamera = rootView.findViewById(id);
      if (previewCamera == null) {
        break missingId;
      }

      id = R.id.red_circle;
      RoundKornerRelativeLayout redCircle = rootView.findViewById(id);
      if (redCircle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new GridLiveBinding((LinearLayout) rootView, cameras, previewCamera, redCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
