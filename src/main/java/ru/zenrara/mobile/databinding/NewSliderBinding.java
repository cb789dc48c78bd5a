/*
 * Binds the new_slider layout, a RelativeLayout root with the ImageView ImageSliderMarketPlan2 and
 * a FrameLayout with id vg_cover. bind looks both up by id, fails on the first missing one with a
 * NullPointerException naming it, and otherwise keeps both with the root.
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

public final class NewSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImageSliderMarketPlan2;

  /**
   * Looked up by R.id.vg_cover, so the layout and any error message use that spelling rather than
   * the field name.
   */
  @NonNull
  public final FrameLayout vgCover;

  private NewSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImageSliderMarketPlan2, @NonNull FrameLayout vgCover) {
    this.rootView = rootView;
    this.ImageSliderMarketPlan2 = ImageSliderMarketPlan2;
    this.vgCover = vgCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters during inflation; addView below attaches the view
    // when asked and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.new_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ImageSliderMarketPlan2;
      ImageView ImageSliderMarketPlan2 = rootView.findViewById(id);
      if (ImageSliderMarketPlan2 == null) {
        break missingId;
      }

      // Checked only after ImageSliderMarketPlan2 was found, so if both views are absent the
      // message names ImageSliderMarketPlan2.
      id = R.id.vg_cover;
      FrameLayout vgCover = rootView.findViewById(id);
      if (vgCover == null) {
        break missingId;
      }

      return new NewSliderBinding((RelativeLayout) rootView, ImageSliderMarketPlan2, vgCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
