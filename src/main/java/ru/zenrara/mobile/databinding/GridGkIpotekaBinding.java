/*
 * Binds the grid_gk_ipoteka layout: a RelativeLayout root with three TextViews, an inner
 * LinearLayout and a RoundedImageView. inflate builds the view tree, adds it to a parent only when
 * asked, and passes it to bind. bind looks up the five ids from Name_GK to imageViewGrid and
 * throws on the first that is not found.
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

public final class GridGkIpotekaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields drop the underscore of their ids, so NameGK is found under R.id.Name_GK and PriceGK
   * under R.id.Price_GK.
   */
  @NonNull
  public final TextView NameGK;

  @NonNull
  public final TextView PriceGK;

  /**
   * A LinearLayout here, while the field of the same name in the gallery binding is a
   * RelativeLayout, since each binding reads its own layout.
   */
  @NonNull
  public final LinearLayout Razmer;

  @NonNull
  public final TextView Rub;

  @NonNull
  public final RoundedImageView imageViewGrid;

  private GridGkIpotekaBinding(@NonNull RelativeLayout rootView, @NonNull TextView NameGK,
      @NonNull TextView PriceGK, @NonNull LinearLayout Razmer, @NonNull TextView Rub,
      @NonNull RoundedImageView imageViewGrid) {
    this.rootView = rootView;
    this.NameGK = NameGK;
    this.PriceGK = PriceGK;
    this.Razmer = Razmer;
    this.Rub = Rub;
    this.imageViewGrid = imageViewGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridGkIpotekaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridGkIpotekaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_gk_ipoteka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridGkIpotekaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    // For example, if Name_GK, Price_GK and Razmer are found but Rub is not, id holds R.id.Rub at
    // the break and the message ends with that resource's name.
    missingId: {
      id = R.id.Name_GK;
      TextView NameGK = rootView.findViewById(id);
      if (NameGK == null) {
        break missingId;
      }

      id = R.id.Price_GK;
      TextView PriceGK = rootView.findViewById(id);
      if (PriceGK == null) {
        break missingId;
      }

      id = R.id.Razmer;
      LinearLayout Razmer = rootView.findViewById(id);
      if (Razmer == null) {
        break missingId;
      }

      id = R.id.Rub;
      TextView Rub = rootView.findViewById(id);
      if (Rub == null) {
        break missingId;
      }

      id = R.id.imageViewGrid;
      RoundedImageView imageViewGrid = rootView.findViewById(id);
      if (imageViewGrid == null) {
        break missingId;
      }

      // Reached only after all five lookups have succeeded; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new GridGkIpotekaBinding((RelativeLayout) rootView, NameGK, PriceGK, Razmer, Rub,
          imageViewGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
