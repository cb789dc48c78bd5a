/*
 * Binds the slider_infogk_premium layout. The fields, types and lookup ids are the same as in
 * SliderInfogkBinding, and only the inflated layout resource differs. Android view ids are shared
 * across the whole app, so both classes can resolve R.id.ImageSliderInfoGk and the other ids.
 * inflate leads into bind, which returns a binding only when the image, the video and the title
 * are all present.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class SliderInfogkPremiumBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ImageSliderInfoGk;

  @NonNull public final VideoView VideoSliderInfoGk;

  @NonNull public final TextView titleSlider;

  private SliderInfogkPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageSliderInfoGk, @NonNull VideoView VideoSliderInfoGk,
      @NonNull TextView titleSlider) {
    this.rootView = rootView;
    this.ImageSliderInfoGk = ImageSliderInfoGk;
    this.VideoSliderInfoGk = VideoSliderInfoGk;
    this.titleSlider = titleSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderInfogkPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderInfogkPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only step that picks the premium layout. parent supplies layout params, and
    // attachment happens below only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.slider_infogk_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderInfogkPremiumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookup order matches the non-premium binding. The exception names only the first missing
    // id, here ImageSliderInfoGk before VideoSliderInfoGk and title_slider.
    missingId: {
      id = R.id.ImageSliderInfoGk;
      ImageView ImageSliderInfoGk = rootView.findViewById(id);
      if (ImageSliderInfoGk == null) {
        break missingId;
      }

      id = R.id.VideoSliderInfoGk;
      VideoView VideoSliderInfoGk = rootView.findViewById(id);
      if (VideoSliderInfoGk == null) {
        break missingId;
      }

      id = R.id.title_slider;
      TextView titleSlider = rootView.findViewById(id);
      if (titleSlider == null) {
        break missingId;
      }

      // The cast requires slider_infogk_premium to have a ConstraintLayout as its top element, the
      // same as the non-premium layout.
      return new SliderInfogkPremiumBinding((ConstraintLayout) rootView, ImageSliderInfoGk,
          VideoSliderInfoGk, titleSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
