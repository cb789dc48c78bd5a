/*
 * Keeps typed references to the views of the item_slider_home layout: the root FrameLayout,
 * exposed again as slider, plus the sliderLiner and viewPagerFin children. The inflate methods
 * inflate the layout and pass the root to bind, which fills the holder or throws if a child is
 * missing.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ru.zenrara.mobile.R;

public final class ItemSliderHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout slider;

  @NonNull
  public final LinearLayout sliderLiner;

  @NonNull
  public final ViewPager viewPagerFin;

  private ItemSliderHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout slider,
      @NonNull LinearLayout sliderLiner, @NonNull ViewPager viewPagerFin) {
    this.rootView = rootView;
    this.slider = slider;
    this.sliderLiner = sliderLiner;
    this.viewPagerFin = viewPagerFin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root the parent's layout params without
    // attaching it. addView below attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_slider_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // slider is the root itself, so it needs no id lookup and can never be missing. If the root
      // is not a FrameLayout, the cast throws ClassCastException before any lookup runs.
      FrameLayout slider = (FrameLayout) rootView;

      id = R.id.sliderLiner;
      LinearLayout sliderLiner = rootView.findViewById(id);
      if (sliderLiner == null) {
        break missingId;
      }

      id = R.id.viewPagerFin;
      ViewPager viewPagerFin = rootView.findViewById(id);
      if (viewPagerFin == null) {
        break missingId;
      }

      // rootView and slider are the same object, so getRoot() and slider refer to one view.
      return new ItemSliderHomeBinding((FrameLayout) rootView, slider, sliderLiner, viewPagerFin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
