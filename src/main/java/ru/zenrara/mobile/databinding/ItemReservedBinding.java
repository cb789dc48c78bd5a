/*
 * Holds direct references to the seventeen child views of the item_reserved layout and to its
 * LinearLayout root: a Button, nine TextViews, four LinearLayouts, two ImageViews and an
 * ImageViewDisp from the app's utils package. inflate builds the layout and passes its root to
 * bind. bind looks up each child by id in a fixed order and either returns a complete binding or
 * throws a NullPointerException naming the first id it could not find. All fields are final and
 * set once in the private constructor, so the binding does not change after bind returns.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.main.utils.ImageViewDisp;

public final class ItemReservedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final LinearLayout benefitContainer;

  @NonNull
  public final TextView benefitName;

  @NonNull
  public final LinearLayout benefitView;

  @NonNull
  public final TextView changeBenefit;

  @NonNull
  public final TextView complex;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView fon;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final TextView korpus;

  /**
   * Typed as ImageViewDisp, so the view with id layout must be that class or a subclass. The
   * generic result of findViewById is cast to this type on assignment, and a mismatch fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final ImageViewDisp layout;

  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final TextView meterPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  private ItemReservedBinding(@NonNull LinearLayout rootView, @NonNull Button action,
      @NonNull LinearLayout benefitContainer, @NonNull TextView benefitName,
      @NonNull LinearLayout benefitView, @NonNull TextView changeBenefit,
      @NonNull TextView complex, @NonNull LinearLayout container, @NonNull ImageView fon,
      @NonNull ImageView hint, @NonNull TextView korpus, @NonNull ImageViewDisp layout,
      @NonNull LinearLayout loader, @NonNull TextView meterPrice, @NonNull TextView name,
      @NonNull TextView number, @NonNull TextView price, @NonNull TextView status) {
    this.rootView = rootView;
    this.action = action;
    this.benefitContainer = benefitContainer;
    this.benefitName = benefitName;
    this.benefitView = benefitView;
    this.changeBenefit = changeBenefit;
    this.complex = complex;
    this.container = container;
    this.fon = fon;
    this.hint = hint;
    this.korpus = korpus;
    this.layout = layout;
    this.loader = loader;
    this.meterPrice = meterPrice;
    this.name = name;
    this.number = number;
    this.price = price;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the item's own LinearLayout root. When
    // attachToParent is true the root is added to parent afterwards, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.item_reserved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservedBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run in the order of the fields. Because id is set before each one, a
    // failed lookup breaks out with id still on that view, and only the first missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.action;
      Button action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.benefit_container;
      LinearLayout benefitContainer = rootView.findViewById(id);
      if (benefitContainer == null) {
        break missingId;
      }

      id = R.id.benefit_name;
      TextView benefitName = rootView.findViewById(id);
      if (benefitName == null) {
        break missingId;
      }

      id = R.id.benefit_view;
      LinearLayout benefitView = rootView.findViewById(id);
      if (benefitView == null) {
        break missingId;
      }

      id = R.id.change_benefit;
      TextView changeBenefit = rootView.findViewById(id);
      if (changeBenefit == null) {
        break missingId;
      }

      id = R.id.complex;
      TextView complex = rootView.findViewById(id);
      if (complex == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fon;
      ImageView fon = rootView.findViewById(id);
      if (fon == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.korpus;
      TextView korpus = rootView.findViewById(id);
      if (korpus == null) {
        break missingId;
      }

      id = R.id.layout;
      ImageViewDisp layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loader;
      LinearLayout loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.meter_price;
      TextView meterPrice = rootView.findViewById(id);
      if (meterPrice == null) {
        break missingId;
      }

      // The name and container ids are also used in other layouts, but findViewById searches only
      // this root and its descendants, so a view belonging to another item is never returned.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast to LinearLayout here,
      // after the children have been checked.
      return new ItemReservedBinding((LinearLayout) rootView, action, benefitContainer, benefitName,
          benefitView, changeBenefit, complex, container, fon, hint, korpus, layout, loader,
          meterPrice, name, number, price, status);
    }
    // Turns the saved numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
