/*
 * Binds the slider_infogk layout, which has a ConstraintLayout root holding an ImageView, a
 * VideoView and a title TextView. inflate builds the tree and passes it to bind. bind resolves the
 * three children by id in a fixed order and throws at the first one it cannot find. Only a
 * complete set of views reaches the constructor, and getRoot then returns the ConstraintLayout.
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

public final class SliderInfogkBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, not RelativeLayout, so the cast in bind requires the layout's top
   * element to be a ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ImageSliderInfoGk;

  @NonNull public final VideoView VideoSliderInfoGk;

  @NonNull public final TextView titleSlider;

  private SliderInfogkBinding(@NonNull ConstraintLayout rootView,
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
  public static SliderInfogkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderInfogkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent.
    // addView then attaches it only on request, and it needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.slider_infogk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderInfogkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The order of lookups is image, then video, then title. A break leaves id on the first of
    // these that is missing, so later ones go unreported.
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

      // Every field is set from a lookup that passed its null check.
      return new SliderInfogkBinding((ConstraintLayout) rootView, ImageSliderInfoGk,
          VideoSliderInfoGk, titleSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
