/*
 * Provides final, non-null references to the views of the item_saved_filter layout: an ImageButton
 * and two TextViews under a ConstraintLayout root. inflate builds the view tree with attachToRoot
 * false, adds it to the given parent only if asked, and hands the root to bind. bind checks for
 * each child in turn and throws a NullPointerException carrying the resource name of the first id
 * it cannot find. Callers therefore get either a complete binding or an exception.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemSavedFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton deleteImageButton;

  @NonNull
  public final TextView descriptionFilterTextView;

  @NonNull
  public final TextView titleFilterTextView;

  private ItemSavedFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton deleteImageButton, @NonNull TextView descriptionFilterTextView,
      @NonNull TextView titleFilterTextView) {
    this.rootView = rootView;
    this.deleteImageButton = deleteImageButton;
    this.descriptionFilterTextView = descriptionFilterTextView;
    this.titleFilterTextView = titleFilterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater create layout params for the root that
    // suit that parent.
    View root = inflater.inflate(R.layout.item_saved_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so the code after this block knows which lookup failed.
    missingId: {
      id = R.id.deleteImageButton;
      ImageButton deleteImageButton = rootView.findViewById(id);
      if (deleteImageButton == null) {
        break missingId;
      }

      id = R.id.descriptionFilterTextView;
      TextView descriptionFilterTextView = rootView.findViewById(id);
      if (descriptionFilterTextView == null) {
        break missingId;
      }

      id = R.id.titleFilterTextView;
      TextView titleFilterTextView = rootView.findViewById(id);
      if (titleFilterTextView == null) {
        break missingId;
      }

      return new ItemSavedFilterBinding((ConstraintLayout) rootView, deleteImageButton,
          descriptionFilterTextView, titleFilterTextView);
    }
    // For example, if only titleFilterTextView is missing, the first two lookups pass and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
