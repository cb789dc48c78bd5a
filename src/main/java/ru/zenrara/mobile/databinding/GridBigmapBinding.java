/*
 * Binds five views of the grid_bigmap layout: three text views, a LinearLayout and a
 * RoundedImageView from the roundedimageview library. Both inflate overloads end in bind. bind
 * finds the views in declaration order and fails on the first missing one with a
 * NullPointerException carrying its resource name, so a returned binding has every field set.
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

public final class GridBigmapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView NameGK;

  @NonNull
  public final TextView PriceGK;

  @NonNull
  public final LinearLayout Razmer;

  @NonNull
  public final TextView Rub;

  @NonNull
  public final RoundedImageView imageViewGrid;

  private GridBigmapBinding(@NonNull RelativeLayout rootView, @NonNull TextView NameGK,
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
  public static GridBigmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against a container, and the
    // caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridBigmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is what bind receives; attaching with addView
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.grid_bigmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridBigmapBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the code after the labeled block can report which id was not
    // found.
    int id;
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
      // The found view is assigned to RoundedImageView with no type check, so a view of another
      // type with this id fails with ClassCastException before it reaches the null test.
      RoundedImageView imageViewGrid = rootView.findViewById(id);
      if (imageViewGrid == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which fails if the layout's root is of another type.
      return new GridBigmapBinding((RelativeLayout) rootView, NameGK, PriceGK, Razmer, Rub,
          imageViewGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
