/*
 * Binds icon_mapbox_big, a ConstraintLayout root with a single RoundedImageView from the
 * roundedimageview library. inflate builds the layout without attaching it, adds it to the parent
 * if requested, and calls bind. bind requires the IconCircle child, throwing NullPointerException
 * with its resource name when absent, and casts the root to ConstraintLayout.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class IconMapboxBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The required rounded image, found under the IconCircle id.
   */
  @NonNull
  public final RoundedImageView IconCircle;

  private IconMapboxBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView IconCircle) {
    this.rootView = rootView;
    this.IconCircle = IconCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconMapboxBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconMapboxBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so bind always receives the
    // layout root; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.icon_mapbox_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconMapboxBigBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the missing id.
    int id;
    missingId: {
      id = R.id.IconCircle;
      RoundedImageView IconCircle = rootView.findViewById(id);
      if (IconCircle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new IconMapboxBigBinding((ConstraintLayout) rootView, IconCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
