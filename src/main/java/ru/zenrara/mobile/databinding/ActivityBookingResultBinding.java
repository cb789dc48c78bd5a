/*
 * Wraps the booking result screen's layout so callers reach its child views through typed final
 * fields rather than repeated lookups. The path is inflate, then bind, then the private
 * constructor: inflate builds the view tree from R.layout.activity_booking_result, and bind finds
 * each of the 46 required child views by ID. A binding is returned only when every lookup
 * succeeds. Otherwise bind throws, naming the first ID it could not find. Nothing is mutable after
 * construction; the fields and root keep the references found at bind time for the binding's
 * lifetime.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

import sberpay.sdk.sberpaysdk.view.SberButton;

/**
 * Instances come only from bind, so every public field is non-null, and each points into the tree
 * under rootView.
 */
public final class ActivityBookingResultBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the view it receives; getRoot hands this same object
   * back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout IDs, with underscores turned to camel case, so R.id.Button_Pay
   * becomes ButtonPay and R.id.submit_button_large becomes submitButtonLarge.
   */
  @NonNull
  public final Button ButtonPay;

  @NonNull
  public final TextView Header;

  @NonNull
  public final TextView InfoBenefit;

  @NonNull
  public final TextView InfoBooking;

  @NonNull
  public final TextView InfoPerson;

  @NonNull
  public final TextView InfoTitle;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView benefitName;

  @NonNull
  public final TextView benefitPercent;

  @NonNull
  public final TextView benefitPeriod;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final RelativeLayout birthdayLayout;

  @NonNull
  public final TextView bookingCost;

  @NonNull
  public final TextView bookingPeriod;

  @NonNull
  public final TextView bulkName;

  @NonNull
  public final Button buttonChange;

  @NonNull
  public final TextView changeBenefit;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView firstPayAmount;

  @NonNull
  public final TextView floorName;

  @NonNull
  public final TextView floorTitle;

  @NonNull
  public final RoundKornerRelativeLayout infoBlock;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final TextView layoutName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView passport;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RoundKornerFrameLayout planContainer;

  @NonNull
  public final ImageView planPng;

  @NonNull
  public final WebView planSvg;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout programmCash;

  @NonNull
  public final LinearLayout programmMortage;

  @NonNull
  public final TextView promoError;

  @NonNull
  public final LinearLayout promoLayout;

  @NonNull
  public final ImageView promoSuccess;

  @NonNull
  public final SwitchCompat promoSwitch;

  @NonNull
  public final AppCompatEditText promocodeEdit;

  @NonNull
  public final RoundKornerRelativeLayout promocodeResult;

  @NonNull
  public final TextView promocodeResultText;

  @NonNull
  public final TextView sectionNumber;

  @NonNull
  public final ImageView showPassport;

  @NonNull
  public final SberButton submitButtonLarge;

  @NonNull
  public final Toolbar toolbarCommodityCheck;

  /**
   * Private so the only route in is through bind, which has already checked every argument; the
   * constructor therefore just stores references and does no validation.
   */
  private ActivityBookingResultBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonPay,
      @NonNull TextView Header, @NonNull TextView InfoBenefit, @NonNull TextView InfoBooking,
      @NonNull TextView InfoPerson, @NonNull TextView InfoTitle, @NonNull TextView areaText,
      @NonNull TextView benefitName, @NonNull TextView benefitPercent,
      @NonNull TextView benefitPeriod, @NonNull TextView birthday,
      @NonNull RelativeLayout birthdayLayout, @NonNull TextView bookingCost,
      @NonNull TextView bookingPeriod, @NonNull TextView bulkName, @NonNull Button buttonChange,
      @NonNull TextView changeBenefit, @NonNull TextView cost, @NonNull TextView email,
      @NonNull TextView firstPayAmount, @NonNull TextView floorName, @NonNull TextView floorTitle,
      @NonNull RoundKornerRelativeLayout infoBlock, @NonNull RelativeLayout layoutContainer,
      @NonNull TextView layoutName, @NonNull TextView name, @NonNull TextView passport,
      @NonNull TextView phone, @NonNull RoundKornerFrameLayout planContainer,
      @NonNull ImageView planPng, @NonNull WebView planSvg, @NonNull TextView policy,
      @NonNull TextView price, @NonNull LinearLayout programmCash,
      @NonNull LinearLayout programmMortage, @NonNull TextView promoError,
      @NonNull LinearLayout promoLayout, @NonNull ImageView promoSuccess,
      @NonNull SwitchCompat promoSwitch, @NonNull AppCompatEditText promocodeEdit,
      @NonNull RoundKornerRelativeLayout promocodeResult,
      @NonNull TextView promocodeResultText, @NonNull TextView sectionNumber,
      @NonNull ImageView showPassport, @NonNull SberButton submitButtonLarge,
      @NonNull Toolbar toolbarCommodityCheck) {
    this.rootView = rootView;
    this.ButtonPay = ButtonPay;
    this.Header = Header;
    this.InfoBenefit = InfoBenefit;
    this.InfoBooking = InfoBooking;
    this.InfoPerson = InfoPerson;
    this.InfoTitle = InfoTitle;
    this.areaText = areaText;
    this.benefitName = benefitName;
    this.benefitPercent = benefitPercent;
    this.benefitPeriod = benefitPeriod;
    this.birthday = birthday;
    this.birthdayLayout = birthdayLayout;
    this.bookingCost = bookingCost;
    this.bookingPeriod = bookingPeriod;
    this.bulkName = bulkName;
    this.buttonChange = buttonChange;
    this.changeBenefit = changeBenefit;
    this.cost = cost;
    this.email = email;
    this.firstPayAmount = firstPayAmount;
    this.floorName = floorName;
    this.floorTitle = floorTitle;
    this.infoBlock = infoBlock;
    this.layoutContainer = layoutContainer;
    this.layoutName = layoutName;
    this.name = name;
    this.passport = passport;
    this.phone = phone;
    this.planContainer = planContainer;
    this.planPng = planPng;
    this.planSvg = planSvg;
    this.policy = policy;
    this.price = price;
    this.programmCash = programmCash;
    this.programmMortage = programmMortage;
    this.promoError = promoError;
    this.promoLayout = promoLayout;
    this.promoSuccess = promoSuccess;
    this.promoSwitch = promoSwitch;
    this.promocodeEdit = promocodeEdit;
    this.promocodeResult = promocodeResult;
    this.promocodeResultText = promocodeResultText;
    this.sectionNumber = sectionNumber;
    this.showPassport = showPassport;
    this.submitButtonLarge = submitButtonLarge;
    this.toolbarCommodityCheck = toolbarCommodityCheck;
  }

  /**
   * Returns the top of the inflated tree, the same view inflate created or bind was handed; the
   * child fields all hang below it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; with a null parent, LayoutInflater gives the root
   * no LayoutParams from its XML layout attributes until some container assigns them.
   */
  @NonNull
  public static ActivityBookingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityBookingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when a parent is given, makes inflate return the
    // layout's own root instead of the parent; bind needs that root, and the parent still serves
    // to build correct LayoutParams.
    View root = inflater.inflate(R.layout.activity_booking_result, parent, false);
    // Attaching is done by hand after inflation so the binding's root stays the layout root
    // whether or not it is added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view tree that already holds these IDs, not only one made by inflate; the checks
   * run in the fixed order below, so a tree missing both cost and email reports cost.
   */
  @NonNull
  public static ActivityBookingResultBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID and the block is left to report it.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID just tried,
    // so control skips the constructor and falls through to the error report after the block.
    missingId: {
      id = R.id.Button_Pay;
      // findViewById searches rootView and all its descendants at any depth; if two views share an
      // ID, the first one found is bound, and a view of the wrong class under this ID fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      Button ButtonPay = rootView.findViewById(id);
      if (ButtonPay == null) {
        break missingId;
      }

      id = R.id.Header;
      TextView Header = rootView.findViewById(id);
      if (Header == null) {
        break missingId;
      }

      id = R.id.InfoBenefit;
      TextView InfoBenefit = rootView.findViewById(id);
      if (InfoBenefit == null) {
        break missingId;
      }

      id = R.id.InfoBooking;
      TextView InfoBooking = rootView.findViewById(id);
      if (InfoBooking == null) {
        break missingId;
      }

      id = R.id.InfoPerson;
      TextView InfoPerson = rootView.findViewById(id);
      if (InfoPerson == null) {
        break missingId;
      }

      id = R.id.InfoTitle;
      TextView InfoTitle = rootView.findViewById(id);
      if (InfoTitle == null) {
        break missingId;
      }

      id = R.id.areaText;
      TextView areaText = rootView.findViewById(id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.benefitName;
      TextView benefitName = rootView.findViewById(id);
      if (benefitName == null) {
        break missingId;
      }

      id = R.id.benefitPercent;
      TextView benefitPercent = rootView.findViewById(id);
      if (benefitPercent == null) {
        break missingId;
      }

      id = R.id.benefitPeriod;
      TextView benefitPeriod = rootView.findViewById(id);
      if (benefitPeriod == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthdayLayout;
      RelativeLayout birthdayLayout = rootView.findViewById(id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.bookingCost;
      TextView bookingCost = rootView.findViewById(id);
      if (bookingCost == null) {
        break missingId;
      }

      id = R.id.bookingPeriod;
      TextView bookingPeriod = rootView.findViewById(id);
      if (bookingPeriod == null) {
        break missingId;
      }

      id = R.id.bulkName;
      TextView bulkName = rootView.findViewById(id);
      if (bulkName == null) {
        break missingId;
      }

      id = R.id.buttonChange;
      Button buttonChange = rootView.findViewById(id);
      if (buttonChange == null) {
        break missingId;
      }

      id = R.id.changeBenefit;
      TextView changeBenefit = rootView.findViewById(id);
      if (changeBenefit == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.firstPayAmount;
      TextView firstPayAmount = rootView.findViewById(id);
      if (firstPayAmount == null) {
        break missingId;
      }

      id = R.id.floorName;
      TextView floorName = rootView.findViewById(id);
      if (floorName == null) {
        break missingId;
      }

      id = R.id.floorTitle;
      TextView floorTitle = rootView.findViewById(id);
      if (floorTitle == null) {
        break missingId;
      }

      // Rounded-corner container types from the roundkornerlayout library are looked up like any
      // other view; the declared type only has to match the class in the layout.
      id = R.id.infoBlock;
      RoundKornerRelativeLayout infoBlock = rootView.findViewById(id);
      if (infoBlock == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      RelativeLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutName;
      TextView layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.passport;
      TextView passport = rootView.findViewById(id);
      if (passport == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.planContainer;
      RoundKornerFrameLayout planContainer = rootView.findViewById(id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.planPng;
      ImageView planPng = rootView.findViewById(id);
      if (planPng == null) {
        break missingId;
      }

      id = R.id.planSvg;
      WebView planSvg = rootView.findViewById(id);
      if (planSvg == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = rootView.findViewById(id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.programmCash;
      LinearLayout programmCash = rootView.findViewById(id);
      if (programmCash == null) {
        break missingId;
      }

      id = R.id.programmMortage;
      LinearLayout programmMortage = rootView.findViewById(id);
      if (programmMortage == null) {
        break missingId;
      }

      id = R.id.promo_error;
      TextView promoError = rootView.findViewById(id);
      if (promoError == null) {
        break missingId;
      }

      id = R.id.promoLayout;
      LinearLayout promoLayout = rootView.findViewById(id);
      if (promoLayout == null) {
        break missingId;
      }

      id = R.id.promoSuccess;
      ImageView promoSuccess = rootView.findViewById(id);
      if (promoSuccess == null) {
        break missingId;
      }

      id = R.id.promoSwitch;
      SwitchCompat promoSwitch = rootView.findViewById(id);
      if (promoSwitch == null) {
        break missingId;
      }

      id = R.id.promocodeEdit;
      AppCompatEditText promocodeEdit = rootView.findViewById(id);
      if (promocodeEdit == null) {
        break missingId;
      }

      id = R.id.promocodeResult;
      RoundKornerRelativeLayout promocodeResult = rootView.findViewById(id);
      if (promocodeResult == null) {
        break missingId;
      }

      id = R.id.promocodeResultText;
      TextView promocodeResultText = rootView.findViewById(id);
      if (promocodeResultText == null) {
        break missingId;
      }

      id = R.id.sectionNumber;
      TextView sectionNumber = rootView.findViewById(id);
      if (sectionNumber == null) {
        break missingId;
      }

      id = R.id.showPassport;
      ImageView showPassport = rootView.findViewById(id);
      if (showPassport == null) {
        break missingId;
      }

      // The layout ID uses underscores while the field is camel case; renaming either side must
      // keep this lookup and the field in step.
      id = R.id.submit_button_large;
      SberButton submitButtonLarge = rootView.findViewById(id);
      if (submitButtonLarge == null) {
        break missingId;
      }

      id = R.id.toolbarCommodityCheck;
      Toolbar toolbarCommodityCheck = rootView.findViewById(id);
      if (toolbarCommodityCheck == null) {
        break missingId;
      }

      // Reached only when all 46 lookups found a view; the cast to LinearLayout throws
      // ClassCastException if rootView is some other kind of view, so bind also requires a
      // LinearLayout root.
      return new ActivityBookingResultBinding((LinearLayout) rootView, ButtonPay, Header,
          InfoBenefit, InfoBooking, InfoPerson, InfoTitle, areaText, benefitName, benefitPercent,
          benefitPeriod, birthday, birthdayLayout, bookingCost, bookingPeriod, bulkName, buttonChange,
          changeBenefit, cost, email, firstPayAmount, floorName, floorTitle, infoBlock,
          layoutContainer, layoutName, name, passport, phone, planContainer, planPng, planSvg,
          policy, price, programmCash, programmMortage, promoError, promoLayout, promoSuccess,
          promoSwitch, promocodeEdit, promocodeResult, promocodeResultText, sectionNumber, showPassport,
          submitButtonLarge, toolbarCommodityCheck);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, so a missing
    // R.id.cost yields a message ending in :id/cost; it throws Resources.NotFoundException if the
    // ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null guarantees no caller ever holds a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
