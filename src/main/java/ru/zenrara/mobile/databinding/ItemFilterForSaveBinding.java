/*
 * Binds the item_filter_for_save layout, a ConstraintLayout root with a title, a description and a
 * plain View found under enabledView. bind searches for description_text_view, then enabledView,
 * then title_text_view. It records the id of the first one missing and throws with its resource
 * name. Instances come only from bind, directly or through inflate, so all three fields are
 * non-null.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemFilterForSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Typed as plain View, so callers get no subclass methods without a cast of their own.
   */
  @NonNull
  public final View enabledView;

  @NonNull
  public final TextView titleTextView;

  private ItemFilterForSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull View enabledView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.enabledView = enabledView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterForSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterForSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. The root is attached
    // afterwards when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_filter_for_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterForSaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView descriptionTextView = rootView.findViewById(R.id.description_text_view);
      if (descriptionTextView == null) {
        id = R.id.description_text_view;
        break missingId;
      }

      // Looked up as View, so a view of any type under this id passes the check.
      View enabledView = rootView.findViewById(R.id.enabledView);
      if (enabledView == null) {
        id = R.id.enabledView;
        break missingId;
      }

      TextView titleTextView = rootView.findViewById(R.id.title_text_view);
      if (titleTextView == null) {
        id = R.id.title_text_view;
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, even when all three
      // children exist.
      return new ItemFilterForSaveBinding((ConstraintLayout) rootView, descriptionTextView,
          enabledView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
