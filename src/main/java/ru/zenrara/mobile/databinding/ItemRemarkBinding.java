/*
 * Binds the item_remark layout, a ConstraintLayout root with one ImageView and three TextViews, to
 * final fields. Callers either inflate the layout, which creates it and runs bind on its root, or
 * call bind on a view they already have. bind searches the tree for each of the four ids in turn.
 * The first id not found stops the search and its resource name goes into a NullPointerException,
 * so no binding is ever built with a null field.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView remarkTypeTextView;

  @NonNull
  public final TextView selectedValueTextView;

  @NonNull
  public final TextView stageTextView;

  private ItemRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImageView,
      @NonNull TextView remarkTypeTextView, @NonNull TextView selectedValueTextView,
      @NonNull TextView stageTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.remarkTypeTextView = remarkTypeTextView;
    this.selectedValueTextView = selectedValueTextView;
    this.stageTextView = stageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root. A parent passed here still
    // supplies layout params, and the view is added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemarkBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById is what lets the throw below report which view was
    // absent.
    missingId: {
      id = R.id.arrow_image_view;
      ImageView arrowImageView = rootView.findViewById(id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.remark_type_text_view;
      TextView remarkTypeTextView = rootView.findViewById(id);
      if (remarkTypeTextView == null) {
        break missingId;
      }

      id = R.id.selected_value_text_view;
      TextView selectedValueTextView = rootView.findViewById(id);
      if (selectedValueTextView == null) {
        break missingId;
      }

      id = R.id.stage_text_view;
      TextView stageTextView = rootView.findViewById(id);
      if (stageTextView == null) {
        break missingId;
      }

      // The root is cast only after all four children have been found.
      return new ItemRemarkBinding((ConstraintLayout) rootView, arrowImageView, remarkTypeTextView,
          selectedValueTextView, stageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
