/*
 * Wraps the item_one_radiobutton_with_description layout: a ConstraintLayout root with a TextView
 * descriptionTextView, a RadioButton selectedRadioButton and a View view3. Both inflate overloads
 * finish in bind, the sole caller of the private constructor, so each instance has its three
 * children.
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

public final class ItemOneRadiobuttonWithDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final RadioButton selectedRadioButton;

  @NonNull
  public final View view3;

  private ItemOneRadiobuttonWithDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull RadioButton selectedRadioButton,
      @NonNull View view3) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.selectedRadioButton = selectedRadioButton;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach: the result's root stands alone with no parent layout params.
   */
  @NonNull
  public static ItemOneRadiobuttonWithDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps inflation and attachment apart, so bind always receives the inflated root. Passing true
   * requires a non-null parent for addView.
   */
  @NonNull
  public static ItemOneRadiobuttonWithDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_one_radiobutton_with_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the ids description_text_view, selected_radio_button and view3, and looks up no title
   * view. id records the current lookup, so if selected_radio_button is absent the exception names
   * it and view3 is never searched.
   */
  @NonNull
  public static ItemOneRadiobuttonWithDescriptionBinding bind(@NonNull View rootView) {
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

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      return new ItemOneRadiobuttonWithDescriptionBinding((ConstraintLayout) rootView,
          descriptionTextView, selectedRadioButton, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
