/*
 * Binds the item_input_electricity_meter_reading layout, a ConstraintLayout root with an
 * EditTextWithPostfix input and a meter name TextView. Callers inflate the layout or bind an
 * existing tree. bind looks up the input first and the name second, and throws a
 * NullPointerException naming the first absent id. The private constructor runs only after both
 * are found, so the two public fields are always set.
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
import ru.zenrara.mobile.main.views.EditTextWithPostfix;

public final class ItemInputElectricityMeterReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditTextWithPostfix, so the view under this id must be that class or a subclass.
   * Otherwise the implicit cast of findViewById's generic result throws ClassCastException in
   * bind.
   */
  @NonNull
  public final EditTextWithPostfix electricityMeterReadingInputEditText;

  @NonNull
  public final TextView meterNameTextView;

  private ItemInputElectricityMeterReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextWithPostfix electricityMeterReadingInputEditText,
      @NonNull TextView meterNameTextView) {
    this.rootView = rootView;
    this.electricityMeterReadingInputEditText = electricityMeterReadingInputEditText;
    this.meterNameTextView = meterNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputElectricityMeterReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputElectricityMeterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, is used for layout params only. The root is added to it afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_input_electricity_meter_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputElectricityMeterReadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      EditTextWithPostfix electricityMeterReadingInputEditText = rootView.findViewById(R.id.electricity_meter_reading_input_edit_text);
      if (electricityMeterReadingInputEditText == null) {
        id = R.id.electricity_meter_reading_input_edit_text;
        break missingId;
      }

      TextView meterNameTextView = rootView.findViewById(R.id.meter_name_text_view);
      if (meterNameTextView == null) {
        id = R.id.meter_name_text_view;
        break missingId;
      }

      return new ItemInputElectricityMeterReadingBinding((ConstraintLayout) rootView,
          electricityMeterReadingInputEditText, meterNameTextView);
    }
    // The resource name of the missing id, rather than its number, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
