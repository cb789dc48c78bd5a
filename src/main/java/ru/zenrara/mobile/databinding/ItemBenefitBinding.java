/*
 * Binds the item_benefit layout to a holder that exposes twenty-one named views under a
 * LinearLayout root. These are thirteen TextViews, three LinearLayouts, two ConstraintLayouts, and
 * one each of RadioButton, ImageView and Button. inflate inflates the layout and calls bind, which
 * resolves the views one by one in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it. The holder is built only when all twenty-one are found, so every
 * public field is non-null once a holder exists.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

/**
 * The public fields are final and assigned once in the private constructor, so callers read them
 * directly but cannot swap a view out. Any change to the layout's IDs or view types must be
 * mirrored in both the field list and bind.
 */
public final class ItemBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterSixYearTitleTextView;

  @NonNull
  public final TextView afterSixYearValueTextView;

  @NonNull
  public final TextView cashBackValue;

  /**
   * Declared as RadioButton, so the layout element with ID check must be a RadioButton or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton check;

  @NonNull
  public final ImageView crossed;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout disableContainer;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView first5yearValueTextView;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView monthFee;

  @NonNull
  public final ConstraintLayout monthFeeWithoutInterestConstraintLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceOld;

  @NonNull
  public final Button setDefaultValueButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCashBack;

  @NonNull
  public final TextView titleFirst5year;

  /**
   * The parameters follow the same order as the fields and as the lookups in bind, which passes
   * them positionally. Reordering one without the others would put views into the wrong fields
   * wherever neighbouring parameters share a type, such as the many TextViews.
   */
  private ItemBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterSixYearTitleTextView, @NonNull TextView afterSixYearValueTextView,
      @NonNull TextView cashBackValue, @NonNull RadioButton check, @NonNull ImageView crossed,
      @NonNull TextView desc, @NonNull LinearLayout disableContainer, @NonNull TextView discount,
      @NonNull LinearLayout discountLayout, @NonNull TextView errorTextView,
      @NonNull TextView first5yearValueTextView, @NonNull ConstraintLayout footer,
      @NonNull LinearLayout layoutContainer, @NonNull TextView monthFee,
      @NonNull ConstraintLayout monthFeeWithoutInterestConstraintLayout, @NonNull TextView price,
      @NonNull TextView priceOld, @NonNull Button setDefaultValueButton, @NonNull TextView title,
      @NonNull TextView titleCashBack, @NonNull TextView titleFirst5year) {
    this.rootView = rootView;
    this.afterSixYearTitleTextView = afterSixYearTitleTextView;
    this.afterSixYearValueTextView = afterSixYearValueTextView;
    this.cashBackValue = cashBackValue;
    this.check = check;
    this.crossed = crossed;
    this.desc = desc;
    this.disableContainer = disableContainer;
    this.discount = discount;
    this.discountLayout = discountLayout;
    this.errorTextView = errorTextView;
    this.first5yearValueTextView = first5yearValueTextView;
    this.footer = footer;
    this.layoutContainer = layoutContainer;
    this.monthFee = monthFee;
    this.monthFeeWithoutInterestConstraintLayout = monthFeeWithoutInterestConstraintLayout;
    this.price = price;
    this.priceOld = priceOld;
    this.setDefaultValueButton = setDefaultValueButton;
    this.title = title;
    this.titleCashBack = titleCashBack;
    this.titleFirst5year = titleFirst5year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. Attaching is left to
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds all twenty-one lookups. Each failure breaks out with id still set to
    // the ID being looked up, so the exception reports the earliest missing view in this order
    // rather than all missing views.
    missingId: {
      id = R.id.afterSixYearTitleTextView;
      TextView afterSixYearTitleTextView = rootView.findViewById(id);
      if (afterSixYearTitleTextView == null) {
        break missingId;
      }

      id = R.id.afterSixYearValueTextView;
      TextView afterSixYearValueTextView = rootView.findViewById(id);
      if (afterSixYearValueTextView == null) {
        break missingId;
      }

      id = R.id.cashBackValue;
      TextView cashBackValue = rootView.findViewById(id);
      if (cashBackValue == null) {
        break missingId;
      }

      id = R.id.check;
      RadioButton check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.crossed;
      ImageView crossed = rootView.findViewById(id);
      if (crossed == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.disableContainer;
      LinearLayout disableContainer = rootView.findViewById(id);
      if (disableContainer == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      LinearLayout discountLayout = rootView.findViewById(id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.first5yearValueTextView;
      TextView first5yearValueTextView = rootView.findViewById(id);
      if (first5yearValueTextView == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of rootView, so views nested at any depth, for
      // example inside a container, are found by this same call.
      id = R.id.footer;
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.monthFee;
      TextView monthFee = rootView.findViewById(id);
      if (monthFee == null) {
        break missingId;
      }

      id = R.id.monthFeeWithoutInterestConstraintLayout;
      ConstraintLayout monthFeeWithoutInterestConstraintLayout = rootView.findViewById(id);
      if (monthFeeWithoutInterestConstraintLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceOld;
      TextView priceOld = rootView.findViewById(id);
      if (priceOld == null) {
        break missingId;
      }

      id = R.id.setDefaultValueButton;
      Button setDefaultValueButton = rootView.findViewById(id);
      if (setDefaultValueButton == null) {
        break missingId;
      }

      // title is looked up with the ID constant from coil.svg.R, not the app's R, so it matches
      // only if the layout's title view carries that same ID value.
      id = coil.svg.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleCashBack;
      TextView titleCashBack = rootView.findViewById(id);
      if (titleCashBack == null) {
        break missingId;
      }

      id = R.id.titleFirst5year;
      TextView titleFirst5year = rootView.findViewById(id);
      if (titleFirst5year == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed. A layout whose top
      // element is another type fails here with ClassCastException even though every child was
      // found.
      return new ItemBenefitBinding((LinearLayout) rootView, afterSixYearTitleTextView,
          afterSixYearValueTextView, cashBackValue, check, crossed, desc, disableContainer, discount,
          discountLayout, errorTextView, first5yearValueTextView, footer, layoutContainer,
          monthFee, monthFeeWithoutInterestConstraintLayout, price, priceOld, setDefaultValueButton,
          title, titleCashBack, titleFirst5year);
    }
    // For example, if every lookup up to priceOld succeeds and setDefaultValueButton returns null,
    // id equals R.id.setDefaultValueButton and getResourceName expands it to its full resource
    // name. The remaining three views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
