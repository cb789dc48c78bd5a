/*
 * Binds the slider_market_plan layout by holding typed references to its root RelativeLayout, an
 * image and a cover frame. The static inflate methods build the view tree and pass it to bind.
 * bind resolves each child by ID and either returns an immutable binding or throws, naming the
 * first ID it could not find.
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

public final class SliderMarketPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImageSliderMarketPlan;

  @NonNull
  public final FrameLayout vgCover;

  private SliderMarketPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImageSliderMarketPlan, @NonNull FrameLayout vgCover) {
    this.rootView = rootView;
    this.ImageSliderMarketPlan = ImageSliderMarketPlan;
    this.vgCover = vgCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderMarketPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and it is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderMarketPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater take layout params from parent;
    // attaching happens separately below. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.slider_market_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderMarketPlanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.ImageSliderMarketPlan;
      ImageView ImageSliderMarketPlan = (ImageView) rootView.findViewById(id);
      if (ImageSliderMarketPlan == null) {
        break missingId;
      }

      id = R.id.vg_cover;
      FrameLayout vgCover = (FrameLayout) rootView.findViewById(id);
      if (vgCover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout, even when
      // both children were found.
      return new SliderMarketPlanBinding((RelativeLayout) rootView, ImageSliderMarketPlan,
          vgCover);
    }
    // id still holds the last ID tried. If the image is found but vg_cover is not, id equals
    // R.id.vg_cover and the message names vg_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
