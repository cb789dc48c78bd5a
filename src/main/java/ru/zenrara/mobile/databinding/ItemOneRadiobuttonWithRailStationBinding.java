/*
 * Wraps the item_one_radiobutton_with_rail_station layout: a ConstraintLayout root with an
 * ImageView colorMetroRoundedImageView, a TextView descriptionTextView, a RadioButton
 * selectedRadioButton and a View view3. inflate produces the view tree, and bind resolves each
 * child by id and then calls the private constructor, so a binding exists only when all four were
 * found.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemOneRadiobuttonWithRailStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView colorMetroRoundedImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final RadioButton selectedRadioButton;

  @NonNull
  public final View view3;

  private ItemOneRadiobuttonWithRailStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colorMetroRoundedImageView, @NonNull TextView descriptionTextView,
      @NonNull RadioButton selectedRadioButton, @NonNull View view3) {
    this.rootView = rootView;
    this.colorMetroRoundedImageView = colorMetroRoundedImageView;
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
   * Passes null as parent and false as the attach flag, leaving the root detached and without
   * container layout params.
   */
  @NonNull
  public static ItemOneRadiobuttonWithRailStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach; addView does it when requested. That keeps the returned
   * root the layout's own view, and it means a true flag with a null parent throws on addView.
   */
  @NonNull
  public static ItemOneRadiobuttonWithRailStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_one_radiobutton_with_rail_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * colorMetroRoundedImageView is looked up first, under an id written in the same camel case as
   * the field, followed by description_text_view, selected_radio_button and view3. When the image
   * is missing the block breaks at once and the NullPointerException names
   * colorMetroRoundedImageView. A root that is not a ConstraintLayout makes the final cast throw
   * instead.
   */
  @NonNull
  public static ItemOneRadiobuttonWithRailStationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colorMetroRoundedImageView;
      ImageView colorMetroRoundedImageView = rootView.findViewById(id);
      if (colorMetroRoundedImageView == null) {
        break missingId;
      }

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

      return new ItemOneRadiobuttonWithRailStationBinding((ConstraintLayout) rootView,
          colorMetroRoundedImageView, descriptionTextView, selectedRadioButton, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
