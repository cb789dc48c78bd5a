/*
 * Gives typed access to the item_meter_passport layout: two TextViews and two ImageViews under a
 * FrameLayout root. Both inflate overloads inflate the layout and delegate to bind. bind checks
 * the four IDs in sequence and either returns the populated binding or throws, naming the first
 * absent ID.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemMeterPassportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ItemMeterReadingsBinding also binds an ID named counter_number_text_view. Each binding
   * searches only under its own root, so the two layouts do not clash.
   */
  @NonNull
  public final TextView counterNumberTextView;

  @NonNull
  public final ImageView iconCheckPassport;

  @NonNull
  public final ImageView iconMeter;

  @NonNull
  public final TextView passportName;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private ItemMeterPassportBinding(@NonNull FrameLayout rootView,
      @NonNull TextView counterNumberTextView, @NonNull ImageView iconCheckPassport,
      @NonNull ImageView iconMeter, @NonNull TextView passportName) {
    this.rootView = rootView;
    this.counterNumberTextView = counterNumberTextView;
    this.iconCheckPassport = iconCheckPassport;
    this.iconMeter = iconMeter;
    this.passportName = passportName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeterPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeterPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the inflated root rather than the parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_meter_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeterPassportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // rootView itself and all its descendants are searched. If an ID appears more than once, the
      // match returned depends on the traversal order.
      id = R.id.counter_number_text_view;
      TextView counterNumberTextView = rootView.findViewById(id);
      if (counterNumberTextView == null) {
        break missingId;
      }

      id = R.id.icon_check_passport;
      ImageView iconCheckPassport = rootView.findViewById(id);
      if (iconCheckPassport == null) {
        break missingId;
      }

      id = R.id.icon_meter;
      ImageView iconMeter = rootView.findViewById(id);
      if (iconMeter == null) {
        break missingId;
      }

      id = R.id.passport_name;
      TextView passportName = rootView.findViewById(id);
      if (passportName == null) {
        break missingId;
      }

      // Runs only when all four views were found; the FrameLayout cast throws ClassCastException
      // for any other root type.
      return new ItemMeterPassportBinding((FrameLayout) rootView, counterNumberTextView,
          iconCheckPassport, iconMeter, passportName);
    }
    // For example, with passport_name absent and the other three present, id is R.id.passport_name
    // here and the message ends with id/passport_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
