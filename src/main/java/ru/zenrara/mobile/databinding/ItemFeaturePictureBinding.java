/*
 * Binds the item_feature_picture layout, a LinearLayout root holding a single ImageView. Both
 * inflate overloads end in bind, which finds that image by id and throws if it is absent, so a
 * constructed instance always has both references set.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemFeaturePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView featureImageView;

  private ItemFeaturePictureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView featureImageView) {
    this.rootView = rootView;
    this.featureImageView = featureImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is added by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feature_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturePictureBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned only on the failure path. That satisfies Java's definite-assignment rule,
    // because the block is left only by that break or by the return.
    missingId: {
      ImageView featureImageView = rootView.findViewById(R.id.featureImageView);
      if (featureImageView == null) {
        id = R.id.featureImageView;
        break missingId;
      }
      // This cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemFeaturePictureBinding((LinearLayout) rootView, featureImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
