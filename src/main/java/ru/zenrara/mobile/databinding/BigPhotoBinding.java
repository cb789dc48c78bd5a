/*
 * Binds the big_photo layout, whose root is the ImageView itself. inflate creates that single view
 * and passes it to bind. bind wraps it without any id lookup. The root is exposed twice, through
 * getRoot and as bigPhoto.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.zenrara.mobile.R;

public final class BigPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bigPhoto;

  private BigPhotoBinding(@NonNull ImageView rootView, @NonNull ImageView bigPhoto) {
    this.rootView = rootView;
    this.bigPhoto = bigPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so inflate returns the ImageView itself, which is then added to parent
    // only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.big_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigPhotoBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null check, which throws a
    // NullPointerException carrying the message rootView, and the cast.
    Objects.requireNonNull(rootView, "rootView");
    // ClassCastException if the view is not an ImageView. bigPhoto and rootView end up as the same
    // object.
    ImageView bigPhoto = (ImageView) rootView;

    return new BigPhotoBinding((ImageView) rootView, bigPhoto);
  }
}
