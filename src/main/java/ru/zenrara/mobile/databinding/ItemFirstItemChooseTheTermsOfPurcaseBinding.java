/*
 * Binds the item_first_item_choose_the_terms_of_purcase layout, a ConstraintLayout root with a
 * RadioButton and a title TextView. bind looks for the radio button first and the title second, so
 * if both are missing the error names selectedRadioButton. findViewById searches only the given
 * root and its descendants, so views with the same ids in other layouts are not matched.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemFirstItemChooseTheTermsOfPurcaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton selectedRadioButton;

  @NonNull
  public final TextView titleTextView;

  private ItemFirstItemChooseTheTermsOfPurcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton selectedRadioButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.selectedRadioButton = selectedRadioButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstItemChooseTheTermsOfPurcaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstItemChooseTheTermsOfPurcaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent;
    // attaching, when requested, is done by addView.
    View root = inflater.inflate(R.layout.item_first_item_choose_the_terms_of_purcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstItemChooseTheTermsOfPurcaseBinding bind(@NonNull View rootView) {
    int id;
    // id is set only where a lookup fails, which satisfies definite assignment for the code after
    // the block.
    missingId: {
      RadioButton selectedRadioButton = rootView.findViewById(R.id.selectedRadioButton);
      if (selectedRadioButton == null) {
        id = R.id.selectedRadioButton;
        break missingId;
      }

      TextView titleTextView = rootView.findViewById(R.id.title_text_view);
      if (titleTextView == null) {
        id = R.id.title_text_view;
        break missingId;
      }

      return new ItemFirstItemChooseTheTermsOfPurcaseBinding((ConstraintLayout) rootView,
          selectedRadioButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
