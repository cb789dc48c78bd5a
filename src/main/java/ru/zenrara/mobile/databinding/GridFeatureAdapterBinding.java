/*
 * Binds the grid_feature_adapter layout: a RelativeLayout root with a RoundedImageView from the
 * makeramen library and a TextView. inflate creates the view tree, adds it to a parent only when
 * asked, and always ends in bind. bind looks the two children up by id and returns a holder whose
 * fields are non-null.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class GridFeatureAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageFeature;

  @NonNull
  public final TextView titleFeature;

  private GridFeatureAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageFeature, @NonNull TextView titleFeature) {
    this.rootView = rootView;
    this.imageFeature = imageFeature;
    this.titleFeature = titleFeature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridFeatureAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridFeatureAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_feature_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridFeatureAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.imageFeature;
      // The assignment relies on the view under this id being a RoundedImageView; a view of a
      // different class fails here with ClassCastException.
      RoundedImageView imageFeature = rootView.findViewById(id);
      if (imageFeature == null) {
        break missingId;
      }

      id = R.id.titleFeature;
      TextView titleFeature = rootView.findViewById(id);
      if (titleFeature == null) {
        break missingId;
      }

      return new GridFeatureAdapterBinding((RelativeLayout) rootView, imageFeature, titleFeature);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
