/*
 * Binds the test layout by holding a LinearLayout root, which is exposed a second time as
 * RelativeImage, and one ImageView found by ID. inflate creates the tree and hands it to bind.
 * bind returns an immutable binding or throws, naming progress_image if it is missing.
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

public final class TestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and getRoot(), since bind assigns the root here without a lookup.
   */
  @NonNull
  public final LinearLayout RelativeImage;

  @NonNull
  public final ImageView progressImage;

  private TestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout RelativeImage,
      @NonNull ImageView progressImage) {
    this.rootView = rootView;
    this.RelativeImage = RelativeImage;
    this.progressImage = progressImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with false takes its layout params without attaching it. Attaching
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // A missing required view falls through to the error below.
    int id;
    missingId: {
      // No lookup or null check here. The cast throws ClassCastException when the root is not a
      // LinearLayout, before any ID is searched.
      LinearLayout RelativeImage = (LinearLayout) rootView;

      // This is the only assignment to id, so it is always set before the block can break to the
      // error.
      id = R.id.progress_image;
      ImageView progressImage = (ImageView) rootView.findViewById(id);
      if (progressImage == null) {
        break missingId;
      }

      // The root appears twice in the constructor call, once as rootView and once as
      // RelativeImage.
      return new TestBinding((LinearLayout) rootView, RelativeImage, progressImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
