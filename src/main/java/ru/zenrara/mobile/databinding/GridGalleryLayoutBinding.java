/*
 * Binds the grid_gallery_layout layout, a RelativeLayout root holding a nested RelativeLayout and
 * two ImageViews. inflate turns the layout into views and passes the root to bind. bind finds the
 * three children by id in a fixed order and returns a holder, so later code reads the views from
 * fields.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class GridGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout Razmer;

  @NonNull
  public final ImageView imageViewGrid;

  /**
   * The field name is camel case, but the view is found under R.id.select_file, as the lookup
   * below shows.
   */
  @NonNull
  public final ImageView selectFile;

  private GridGalleryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout Razmer, @NonNull ImageView imageViewGrid,
      @NonNull ImageView selectFile) {
    this.rootView = rootView;
    this.Razmer = Razmer;
    this.imageViewGrid = imageViewGrid;
    this.selectFile = selectFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view to it is left to the branch
    // below.
    View root = inflater.inflate(R.layout.grid_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridGalleryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: Razmer is checked
      // first, so it is reported ahead of imageViewGrid and select_file.
      id = R.id.Razmer;
      RelativeLayout Razmer = rootView.findViewById(id);
      if (Razmer == null) {
        break missingId;
      }

      id = R.id.imageViewGrid;
      ImageView imageViewGrid = rootView.findViewById(id);
      if (imageViewGrid == null) {
        break missingId;
      }

      id = R.id.select_file;
      ImageView selectFile = rootView.findViewById(id);
      if (selectFile == null) {
        break missingId;
      }

      return new GridGalleryLayoutBinding((RelativeLayout) rootView, Razmer, imageViewGrid,
          selectFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
