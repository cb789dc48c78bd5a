/*
 * Binds the start_page_main layout by holding a typed reference to one ImageView under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind either finds imageView3 and
 * returns an immutable binding, or throws with the missing ID's resource name.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class StartPageMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  private StartPageMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartPageMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartPageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false gets layout params without attaching. Attaching
    // happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.start_page_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartPageMainBinding bind(@NonNull View rootView) {
    // A missing required view falls through to the error below.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though imageView3
      // was found.
      return new StartPageMainBinding((ConstraintLayout) rootView, imageView3);
    }
    // id can only be R.id.imageView3 here, since that is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
