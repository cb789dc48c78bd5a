/*
 * Wraps the fragment_list_images layout, whose root is itself an ImageView. bind therefore does no
 * lookups, and the rootView and image fields hold the same object. Both inflate overloads pass the
 * inflated root to bind.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentListImagesBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  /**
   * Private so that instances come only from bind.
   */
  private FragmentListImagesBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the ImageView root; addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListImagesBinding bind(@NonNull View rootView) {
    // This check runs before the cast below, so a null root throws NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ImageView; there is no missing-ID
    // path because no child is looked up.
    ImageView image = (ImageView) rootView;

    return new FragmentListImagesBinding((ImageView) rootView, image);
  }
}
