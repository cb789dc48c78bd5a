/*
 * Binds icon_mapbox, a ConstraintLayout root with a single required RoundedImageView. It uses the
 * same IconCircle id as IconMapboxBigBinding but inflates a different layout resource. inflate
 * creates the tree and delegates to bind. bind fails with the id's resource name if the image is
 * absent, and otherwise stores it with the cast root.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class IconMapboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView IconCircle;

  private IconMapboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView IconCircle) {
    this.rootView = rootView;
    this.IconCircle = IconCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconMapboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconMapboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root is what bind gets; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.icon_mapbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconMapboxBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the missing id.
    int id;
    missingId: {
      id = R.id.IconCircle;
      RoundedImageView IconCircle = rootView.findViewById(id);
      if (IconCircle == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a ConstraintLayout.
      return new IconMapboxBinding((ConstraintLayout) rootView, IconCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
