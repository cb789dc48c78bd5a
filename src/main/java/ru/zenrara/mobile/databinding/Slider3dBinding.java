/*
 * Binds the slider_3d layout, an ImageView and a FrameLayout under a RelativeLayout root. inflate
 * creates the tree and hands it to bind. bind resolves the two children in order and builds the
 * binding only when both are found. Each call produces an independent instance.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class Slider3dBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView ImageSliderMarketPlan1;

  @NonNull public final FrameLayout vgCover1;

  private Slider3dBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImageSliderMarketPlan1, @NonNull FrameLayout vgCover1) {
    this.rootView = rootView;
    this.ImageSliderMarketPlan1 = ImageSliderMarketPlan1;
    this.vgCover1 = vgCover1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Slider3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Slider3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the root's layout params here. The root is attached just below, and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.slider_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Slider3dBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ImageSliderMarketPlan1;
      ImageView ImageSliderMarketPlan1 = rootView.findViewById(id);
      if (ImageSliderMarketPlan1 == null) {
        break missingId;
      }

      // The layout id vg_cover1 becomes the field vgCover1. The FrameLayout type is enforced by
      // the assignment's cast, so a view of another class under this id throws ClassCastException.
      id = R.id.vg_cover1;
      FrameLayout vgCover1 = rootView.findViewById(id);
      if (vgCover1 == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so the constructor never receives null.
      return new Slider3dBinding((RelativeLayout) rootView, ImageSliderMarketPlan1, vgCover1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
