/*
 * Wraps the view tree of the mortgage calculator layout and exposes 31 of its views as final
 * fields, so callers reach them without repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods or hands an existing tree to bind. Both paths end in
 * bind, which finds each required view by id and builds the instance through the private
 * constructor. After construction the fields never change, and each is non-null because bind
 * refuses to build a binding when any lookup fails. The root is a DrawerLayout, returned by
 * getRoot and also exposed as drawerLayout.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.santalu.maskedittext.MaskEditText;
import com.warkiz.widget.IndicatorSeekBar;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.WaitButton;

/**
 * Implements ViewBinding so generic code can ask for the root view through getRoot. Instances can
 * only be created by bind, which guarantees every field was found.
 */
public final class ActivityMortgageCalculatorBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and handed out only through getRoot. It is typed as
   * DrawerLayout so callers need no cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaskEditText AgeEdit;

  @NonNull
  public final IndicatorSeekBar BarCost;

  @NonNull
  public final IndicatorSeekBar BarFirstPay;

  @NonNull
  public final EditText CostEdit;

  @NonNull
  public final EditText FirstPayEdit;

  @NonNull
  public final RelativeLayout FormCredit;

  @NonNull
  public final TextView Location;

  @NonNull
  public final RelativeLayout LocationSelect;

  @NonNull
  public final TextView MortgageText;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final TextView age;

  /**
   * Holds the same object as rootView, because bind casts the root rather than searching for it;
   * this field and getRoot always give one instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout estateType;

  @NonNull
  public final RelativeLayout formWrapper;

  @NonNull
  public final RelativeLayout insurance;

  @NonNull
  public final SwitchCompat insuranceSwitch;

  @NonNull
  public final RelativeLayout isFamilyLayout;

  @NonNull
  public final SwitchCompat isFamilySwitch;

  @NonNull
  public final RelativeLayout isWarLayout;

  @NonNull
  public final SwitchCompat isWarSwitch;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final WaitButton openPrograms;

  @NonNull
  public final TextView paymentPercent;

  @NonNull
  public final MaskEditText periodEdit;

  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final TextView rouble;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Typed as plain View, so callers must cast before using anything beyond View methods. bind
   * checks only that a view with this id exists, not its class.
   */
  @NonNull
  public final View tipInsurance;

  @NonNull
  public final View tipIsWar;

  @NonNull
  public final RecyclerView typeRecycler;

  @NonNull
  public final TextView year;

  /**
   * Only stores the arguments. All lookup and checking happens in bind, its sole caller, so the
   * constructor never receives a view that failed its lookup.
   */
  private ActivityMortgageCalculatorBinding(@NonNull DrawerLayout rootView,
      @NonNull MaskEditText AgeEdit, @NonNull IndicatorSeekBar BarCost,
      @NonNull IndicatorSeekBar BarFirstPay, @NonNull EditText CostEdit,
      @NonNull EditText FirstPayEdit, @NonNull RelativeLayout FormCredit, @NonNull TextView Location,
      @NonNull RelativeLayout LocationSelect, @NonNull TextView MortgageText,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull TextView age,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout estateType,
      @NonNull RelativeLayout formWrapper, @NonNull RelativeLayout insurance,
      @NonNull SwitchCompat insuranceSwitch, @NonNull RelativeLayout isFamilyLayout,
      @NonNull SwitchCompat isFamilySwitch, @NonNull RelativeLayout isWarLayout,
      @NonNull SwitchCompat isWarSwitch, @NonNull NavigationView navView,
      @NonNull WaitButton openPrograms, @NonNull TextView paymentPercent,
      @NonNull MaskEditText periodEdit, @NonNull RelativeLayout progressbar, @NonNull TextView rouble,
      @NonNull ScrollView scrollview, @NonNull View tipInsurance, @NonNull View tipIsWar,
      @NonNull RecyclerView typeRecycler, @NonNull TextView year) {
    this.rootView = rootView;
    this.AgeEdit = AgeEdit;
    this.BarCost = BarCost;
    this.BarFirstPay = BarFirstPay;
    this.CostEdit = CostEdit;
    this.FirstPayEdit = FirstPayEdit;
    this.FormCredit = FormCredit;
    this.Location = Location;
    this.LocationSelect = LocationSelect;
    this.MortgageText = MortgageText;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.age = age;
    this.drawerLayout = drawerLayout;
    this.estateType = estateType;
    this.formWrapper = formWrapper;
    this.insurance = insurance;
    this.insuranceSwitch = insuranceSwitch;
    this.isFamilyLayout = isFamilyLayout;
    this.isFamilySwitch = isFamilySwitch;
    this.isWarLayout = isWarLayout;
    this.isWarSwitch = isWarSwitch;
    this.navView = navView;
    this.openPrograms = openPrograms;
    this.paymentPercent = paymentPercent;
    this.periodEdit = periodEdit;
    this.progressbar = progressbar;
    this.rouble = rouble;
    this.scrollview = scrollview;
    this.tipInsurance = tipInsurance;
    this.tipIsWar = tipIsWar;
    this.typeRecycler = typeRecycler;
    this.year = year;
  }

  /**
   * Returns the same root on every call; this is the view to attach to the screen or to a
   * container.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated standalone, so the root gets no layout
   * parameters from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When parent is given but attachToParent is
   * false, LayoutInflater still uses parent to build layout parameters for the root without adding
   * it. When attachToParent is true, parent must be non-null, since addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches manually afterwards, so the inflater returns the new
    // root itself rather than the parent; bind needs that root to find the views beneath it.
    View root = inflater.inflate(R.layout.activity_mortgage_calculator, parent, false);
    if (attachToParent) {
      // The root is added before binding, so if a view is absent the exception is thrown after the
      // tree is already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView, in field order, and builds the binding only
   * if all are found. The first lookup that returns null stops the search and ends in a
   * NullPointerException naming that id; later views are not checked. rootView must be a
   * DrawerLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityMortgageCalculatorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, declared outside the block so the error path after
    // it can still read which id failed.
    int id;
    // Each break leaves this labeled block and falls through to the error path below; the only
    // normal exit is the return at the end of the block.
    missingId: {
      id = R.id.AgeEdit;
      MaskEditText AgeEdit = rootView.findViewById(id);
      if (AgeEdit == null) {
        break missingId;
      }

      id = R.id.BarCost;
      IndicatorSeekBar BarCost = rootView.findViewById(id);
      if (BarCost == null) {
        break missingId;
      }

      id = R.id.BarFirstPay;
      IndicatorSeekBar BarFirstPay = rootView.findViewById(id);
      if (BarFirstPay == null) {
        break missingId;
      }

      id = R.id.CostEdit;
      EditText CostEdit = rootView.findViewById(id);
      if (CostEdit == null) {
        break missingId;
      }

      id = R.id.FirstPayEdit;
      EditText FirstPayEdit = rootView.findViewById(id);
      if (FirstPayEdit == null) {
        break missingId;
      }

      id = R.id.FormCredit;
      RelativeLayout FormCredit = rootView.findViewById(id);
      if (FormCredit == null) {
        break missingId;
      }

      id = R.id.Location;
      TextView Location = rootView.findViewById(id);
      if (Location == null) {
        break missingId;
      }

      id = R.id.LocationSelect;
      RelativeLayout LocationSelect = rootView.findViewById(id);
      if (LocationSelect == null) {
        break missingId;
      }

      id = R.id.MortgageText;
      TextView MortgageText = rootView.findViewById(id);
      if (MortgageText == null) {
        break missingId;
      }

      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is the drawer. A root of another type fails
      // with ClassCastException instead of the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.estateType;
      LinearLayout estateType = rootView.findViewById(id);
      if (estateType == null) {
        break missingId;
      }

      id = R.id.formWrapper;
      RelativeLayout formWrapper = rootView.findViewById(id);
      if (formWrapper == null) {
        break missingId;
      }

      id = R.id.insurance;
      RelativeLayout insurance = rootView.findViewById(id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.insuranceSwitch;
      SwitchCompat insuranceSwitch = rootView.findViewById(id);
      if (insuranceSwitch == null) {
        break missingId;
      }

      id = R.id.isFamilyLayout;
      RelativeLayout isFamilyLayout = rootView.findViewById(id);
      if (isFamilyLayout == null) {
        break missingId;
      }

      id = R.id.isFamilySwitch;
      SwitchCompat isFamilySwitch = rootView.findViewById(id);
      if (isFamilySwitch == null) {
        break missingId;
      }

      id = R.id.isWarLayout;
      RelativeLayout isWarLayout = rootView.findViewById(id);
      if (isWarLayout == null) {
        break missingId;
      }

      id = R.id.isWarSwitch;
      SwitchCompat isWarSwitch = rootView.findViewById(id);
      if (isWarSwitch == null) {
        break missingId;
      }

      // The field is navView but the resource is nav_view, so a failure message reports nav_view.
      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.openPrograms;
      WaitButton openPrograms = rootView.findViewById(id);
      if (openPrograms == null) {
        break missingId;
      }

      id = R.id.payment_percent;
      TextView paymentPercent = rootView.findViewById(id);
      if (paymentPercent == null) {
        break missingId;
      }

      id = R.id.periodEdit;
      MaskEditText periodEdit = rootView.findViewById(id);
      if (periodEdit == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rouble;
      TextView rouble = rootView.findViewById(id);
      if (rouble == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tipInsurance;
      View tipInsurance = rootView.findViewById(id);
      if (tipInsurance == null) {
        break missingId;
      }

      id = R.id.tipIsWar;
      View tipIsWar = rootView.findViewById(id);
      if (tipIsWar == null) {
        break missingId;
      }

      id = R.id.typeRecycler;
      RecyclerView typeRecycler = rootView.findViewById(id);
      if (typeRecycler == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as drawerLayout.
      return new ActivityMortgageCalculatorBinding((DrawerLayout) rootView, AgeEdit, BarCost,
          BarFirstPay, CostEdit, FirstPayEdit, FormCredit, Location, LocationSelect, MortgageText,
          ProgressLoadProgramm, age, drawerLayout, estateType, formWrapper, insurance,
          insuranceSwitch, isFamilyLayout, isFamilySwitch, isWarLayout, isWarSwitch, navView,
          openPrograms, paymentPercent, periodEdit, progressbar, rouble, scrollview, tipInsurance,
          tipIsWar, typeRecycler, year);
    }
    // Turns the numeric id into its package:type/entry name for the message. For example, a
    // missing year view is reported as ru.zenrara.mobile:id/year rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if AgeEdit is present but BarCost is absent, id still holds R.id.BarCost at the
    // break, so the exception names BarCost and says nothing about the views after it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
