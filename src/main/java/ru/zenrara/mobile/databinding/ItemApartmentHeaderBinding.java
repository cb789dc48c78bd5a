/*
 * Exposes the item_apartment_header layout as a FrameLayout root plus a titleImage ImageView. Both
 * inflate overloads end in bind. bind finds titleImage by ID, casts the root to FrameLayout and
 * returns the holder, or throws a NullPointerException naming the missing resource.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemApartmentHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView titleImage;

  private ItemApartmentHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root view passed to the constructor; callers add this, not titleImage, to their
    // own view hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemApartmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apartment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleImage;
      ImageView titleImage = rootView.findViewById(id);
      // A null result means no view in rootView's subtree, rootView itself included, has that ID.
      // The break leaves id set so that getResourceName below can report it.
      if (titleImage == null) {
        break missingId;
      }

      return new ItemApartmentHeaderBinding((FrameLayout) rootView, titleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
