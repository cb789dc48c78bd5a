/*
 * Wraps the item_one_mortgage layout: a ConstraintLayout root with description and title
 * TextViews, a RadioButton selectedRadioButton and a View view3. Instances come only from bind,
 * reached directly or through inflate. bind finds all four children before the private constructor
 * runs, so no field is null.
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

public final class ItemOneMortgageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final RadioButton selectedRadioButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view3;

  private ItemOneMortgageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull RadioButton selectedRadioButton,
      @NonNull TextView titleTextView, @NonNull View view3) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.selectedRadioButton = selectedRadioButton;
    this.titleTextView = titleTextView;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives no parent, so the root is built detached, without container layout params.
   */
  @NonNull
  public static ItemOneMortgageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call never attaches. When attachToParent is true the root is added with addView,
   * which requires the parent to be non-null.
   */
  @NonNull
  public static ItemOneMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_one_mortgage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names map to snake-case ids: descriptionTextView is description_text_view,
   * selectedRadioButton is selected_radio_button, titleTextView is title_text_view. A failure on
   * the fourth lookup, view3, happens after three successes, and the message names view3.
   */
  @NonNull
  public static ItemOneMortgageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.selected_radio_button;
      RadioButton selectedRadioButton = rootView.findViewById(id);
      if (selectedRadioButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      return new ItemOneMortgageBinding((ConstraintLayout) rootView, descriptionTextView,
          selectedRadioButton, titleTextView, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
