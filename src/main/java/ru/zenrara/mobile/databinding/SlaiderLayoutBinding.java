/*
 * Gives typed access to the slaider_layout layout: an ImageView, ImageSliderHome, and a TextView,
 * TextSlideHome, inside a RelativeLayout root. inflate builds the tree and passes it to bind. bind
 * checks both children and returns a binding only when both exist, so neither field is ever null.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class SlaiderLayoutBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView ImageSliderHome;

  @NonNull public final TextView TextSlideHome;

  private SlaiderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImageSliderHome,
      @NonNull TextView TextSlideHome) {
    this.rootView = rootView;
    this.ImageSliderHome = ImageSliderHome;
    this.TextSlideHome = TextSlideHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlaiderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlaiderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params. addView attaches the root,
    // and only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.slaider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlaiderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The image is looked up before the text, so if both are missing, only ImageSliderHome is
    // named in the exception.
    missingId: {
      id = R.id.ImageSliderHome;
      ImageView ImageSliderHome = rootView.findViewById(id);
      if (ImageSliderHome == null) {
        break missingId;
      }

      id = R.id.TextSlideHome;
      TextView TextSlideHome = rootView.findViewById(id);
      if (TextSlideHome == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the layout's top element is
      // another type.
      return new SlaiderLayoutBinding((RelativeLayout) rootView, ImageSliderHome, TextSlideHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
