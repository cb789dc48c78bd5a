/*
 * Binds the grid_feature layout, whose RelativeLayout root is exposed twice, as getRoot and as
 * RelativeFeature, next to an image, a text and two inner layouts. inflate hands the new root to
 * bind. bind looks up four children by id, takes the root itself for RelativeFeature without a
 * lookup, and constructs the holder once all four are found.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class GridFeatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ImageFeature;

  /**
   * Same object as rootView; bind sets it from the root, not from an id search.
   */
  @NonNull
  public final RelativeLayout RelativeFeature;

  @NonNull
  public final RelativeLayout RelativeImageFeature;

  @NonNull
  public final TextView TextFeature;

  @NonNull
  public final LinearLayout finalelement;

  private GridFeatureBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ImageFeature, @NonNull RelativeLayout RelativeFeature,
      @NonNull RelativeLayout RelativeImageFeature, @NonNull TextView TextFeature,
      @NonNull LinearLayout finalelement) {
    this.rootView = rootView;
    this.ImageFeature = ImageFeature;
    this.RelativeFeature = RelativeFeature;
    this.RelativeImageFeature = RelativeImageFeature;
    this.TextFeature = TextFeature;
    this.finalelement = finalelement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind runs on the new root rather than on the parent,
    // which the inflater would return if it attached.
    View root = inflater.inflate(R.layout.grid_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridFeatureBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.ImageFeature;
      RoundedImageView ImageFeature = rootView.findViewById(id);
      if (ImageFeature == null) {
        break missingId;
      }

      // The root is used directly, so no id is assigned and no null check is made. A root that is
      // not a RelativeLayout throws ClassCastException here, after ImageFeature has been found.
      RelativeLayout RelativeFeature = (RelativeLayout) rootView;

      id = R.id.RelativeImageFeature;
      RelativeLayout RelativeImageFeature = rootView.findViewById(id);
      if (RelativeImageFeature == null) {
        break missingId;
      }

      id = R.id.TextFeature;
      TextView TextFeature = rootView.findViewById(id);
      if (TextFeature == null) {
        break missingId;
      }

      // Typed as LinearLayout, unlike the RelativeLayout children, so the view under this id must
      // be a LinearLayout.
      id = R.id.finalelement;
      LinearLayout finalelement = rootView.findViewById(id);
      if (finalelement == null) {
        break missingId;
      }

      return new GridFeatureBinding((RelativeLayout) rootView, ImageFeature, RelativeFeature,
          RelativeImageFeature, TextFeature, finalelement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
