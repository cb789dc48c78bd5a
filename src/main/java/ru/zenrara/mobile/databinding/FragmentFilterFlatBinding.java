/*
 * Wraps the inflated flat-filter layout in a holder that exposes each required child view as a
 * typed final field, so callers do not need to look views up again. Both inflate overloads inflate
 * the layout resource and pass its root to bind, and bind can also be called directly on a tree
 * that is already inflated. bind looks up each child by id in a fixed order, wraps each included
 * row in that row's own binding object, and only then calls the private constructor, which stores
 * every reference once. A missing child stops construction with an exception naming the absent id,
 * so a partly filled holder is never returned.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

/**
 * Instances are created only through bind, because the constructor is private. Every field is
 * final and is set exactly once, so a binding always refers to the single view tree it was built
 * from.
 */
@SuppressWarnings("all")
public final class FragmentFilterFlatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the accessor the ViewBinding interface
   * requires. Its type is narrowed to RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton allFinishingRadioButton;

  @NonNull
  public final RelativeLayout bulkBtn;

  @NonNull
  public final ConstraintLayout buttonLayout;

  /**
   * Holds a binding object rather than a View, so the views inside this included row are reached
   * through the row binding's own fields and not through this class.
   */
  @NonNull
  public final FilterRowItemBinding commercialBuildingFinishingInclude;

  /**
   * Refers to the stub itself. After the stub is inflated it removes itself from the hierarchy, so
   * this field still points at the detached stub and not at the inflated content.
   */
  @NonNull
  public final ViewStub commercialPriceViewStub;

  @NonNull
  public final ConstraintLayout excludeBookedConstraintLayout;

  @NonNull
  public final SwitchCompat excludeBookedSwitchCompat;

  @NonNull
  public final TextView excludeBookedTextView;

  @NonNull
  public final RelativeLayout finishingLayout;

  @NonNull
  public final RadioGroup finishingRadioGroup;

  @NonNull
  public final LinearLayout flatFeaturesLinearLayout;

  @NonNull
  public final TextView flatFeaturesTextView;

  @NonNull
  public final TextView flatFeaturesTitleTextView;

  @NonNull
  public final TextView flatTitleTextView;

  /**
   * Like the other include fields typed FilterCountItemBinding, this is a nested binding built
   * from the included row's root view.
   */
  @NonNull
  public final FilterCountItemBinding floorInclude;

  @NonNull
  public final LinearLayout fonType0;

  @NonNull
  public final LinearLayout fonType1;

  @NonNull
  public final LinearLayout fonType2;

  @NonNull
  public final LinearLayout fonType3;

  @NonNull
  public final TextView generalTitleTextView;

  @NonNull
  public final FilterCountItemBinding kitchenAreaInclude;

  @NonNull
  public final FilterCountItemBinding livingAreaInclude;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final LinearLayout notFirsFloorLinearLayout;

  @NonNull
  public final SwitchCompat notFirstFloorSwitchCompat;

  @NonNull
  public final TextView notFirstFloorTextView;

  @NonNull
  public final LinearLayout notLastFloorLinearLayout;

  @NonNull
  public final SwitchCompat notLastFloorSwitchCompat;

  @NonNull
  public final TextView notLastFloorTitleTextView;

  /**
   * This has the same ViewStub caveat as commercialPriceViewStub: keep the View returned by
   * inflate() to reach the price content, rather than reading this field.
   */
  @NonNull
  public final ViewStub priceViewStub;

  @NonNull
  public final ProgressBar progressLoadFiltr;

  @NonNull
  public final LinearLayout readyLinearLayout;

  @NonNull
  public final SwitchCompat readySwitch;

  @NonNull
  public final TextView resetFiltersTextView;

  @NonNull
  public final LinearLayout roomsLayout;

  @NonNull
  public final Button saveSearchButton;

  @NonNull
  public final TextView selectedBulk;

  @NonNull
  public final HorizontalScrollView settlementHorizontalScrollView;

  @NonNull
  public final RadioButton settlementNoSelectedNowRadioButton;

  @NonNull
  public final RadioButton settlementNowRadioButton;

  @NonNull
  public final RadioGroup settlementRadioGroup;

  @NonNull
  public final RelativeLayout settlementRelativeLayout;

  @NonNull
  public final TextView settlementTextView;

  @NonNull
  public final TextView settlementTitleTextView;

  @NonNull
  public final RadioButton settlementToEndOfYearRadioButton;

  @NonNull
  public final Button showFlatsButton;

  @NonNull
  public final TabLayout switchGeneralOrFlatTabLayout;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView titleFinishingTextView;

  @NonNull
  public final Toolbar toolbarApartment;

  @NonNull
  public final FilterCountItemBinding totalAreaInclude;

  /**
   * type0 and type3 are RoundKornerRelativeLayout while type1 and type2 are plain RelativeLayout.
   * Changing the view class in the layout without changing this field type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RoundKornerRelativeLayout type0;

  @NonNull
  public final RelativeLayout type1;

  @NonNull
  public final RelativeLayout type2;

  @NonNull
  public final RoundKornerRelativeLayout type3;

  @NonNull
  public final RadioButton withFinishingRadioButton;

  @NonNull
  public final RadioButton withoutFinishingRadioButton;

  @NonNull
  public final LinearLayout wrapper;

  /**
   * The parameters are positional and many neighbours share a type, for example text0 to text3 or
   * the several RadioButtons. Reordering them here or in the call in bind would still compile but
   * would silently swap views, so both lists must keep the same order.
   */
  private FragmentFilterFlatBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton allFinishingRadioButton, @NonNull RelativeLayout bulkBtn,
      @NonNull ConstraintLayout buttonLayout,
      @NonNull FilterRowItemBinding commercialBuildingFinishingInclude,
      @NonNull ViewStub commercialPriceViewStub, @NonNull ConstraintLayout excludeBookedConstraintLayout,
      @NonNull SwitchCompat excludeBookedSwitchCompat, @NonNull TextView excludeBookedTextView,
      @NonNull RelativeLayout finishingLayout, @NonNull RadioGroup finishingRadioGroup,
      @NonNull LinearLayout flatFeaturesLinearLayout, @NonNull TextView flatFeaturesTextView,
      @NonNull TextView flatFeaturesTitleTextView, @NonNull TextView flatTitleTextView,
      @NonNull FilterCountItemBinding floorInclude, @NonNull LinearLayout fonType0,
      @NonNull LinearLayout fonType1, @NonNull LinearLayout fonType2, @NonNull LinearLayout fonType3,
      @NonNull TextView generalTitleTextView, @NonNull FilterCountItemBinding kitchenAreaInclude,
      @NonNull FilterCountItemBinding livingAreaInclude, @NonNull NestedScrollView mainScrollView,
      @NonNull LinearLayout notFirsFloorLinearLayout, @NonNull SwitchCompat notFirstFloorSwitchCompat,
      @NonNull TextView notFirstFloorTextView, @NonNull LinearLayout notLastFloorLinearLayout,
      @NonNull SwitchCompat notLastFloorSwitchCompat, @NonNull TextView notLastFloorTitleTextView,
      @NonNull ViewStub priceViewStub, @NonNull ProgressBar progressLoadFiltr,
      @NonNull LinearLayout readyLinearLayout, @NonNull SwitchCompat readySwitch,
      @NonNull TextView resetFiltersTextView, @NonNull LinearLayout roomsLayout,
      @NonNull Button saveSearchButton, @NonNull TextView selectedBulk,
      @NonNull HorizontalScrollView settlementHorizontalScrollView,
      @NonNull RadioButton settlementNoSelectedNowRadioButton,
      @NonNull RadioButton settlementNowRadioButton, @NonNull RadioGroup settlementRadioGroup,
      @NonNull RelativeLayout settlementRelativeLayout, @NonNull TextView settlementTextView,
      @NonNull TextView settlementTitleTextView,
      @NonNull RadioButton settlementToEndOfYearRadioButton, @NonNull Button showFlatsButton,
      @NonNull TabLayout switchGeneralOrFlatTabLayout, @NonNull TextView text0,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView titleFinishingTextView, @NonNull Toolbar toolbarApartment,
      @NonNull FilterCountItemBinding totalAreaInclude, @NonNull RoundKornerRelativeLayout type0,
      @NonNull RelativeLayout type1, @NonNull RelativeLayout type2,
      @NonNull RoundKornerRelativeLayout type3, @NonNull RadioButton withFinishingRadioButton,
      @NonNull RadioButton withoutFinishingRadioButton, @NonNull LinearLayout wrapper) {
    // Each assignment only stores a reference. No view is changed, copied or checked here, because
    // bind has already ensured that none of them is null.
    this.rootView = rootView;
    this.allFinishingRadioButton = allFinishingRadioButton;
    this.bulkBtn = bulkBtn;
    this.buttonLayout = buttonLayout;
    this.commercialBuildingFinishingInclude = commercialBuildingFinishingInclude;
    this.commercialPriceViewStub = commercialPriceViewStub;
    this.excludeBookedConstraintLayout = excludeBookedConstraintLayout;
    this.excludeBookedSwitchCompat = excludeBookedSwitchCompat;
    this.excludeBookedTextView = excludeBookedTextView;
    this.finishingLayout = finishingLayout;
    this.finishingRadioGroup = finishingRadioGroup;
    this.flatFeaturesLinearLayout = flatFeaturesLinearLayout;
    this.flatFeaturesTextView = flatFeaturesTextView;
    this.flatFeaturesTitleTextView = flatFeaturesTitleTextView;
    this.flatTitleTextView = flatTitleTextView;
    this.floorInclude = floorInclude;
    this.fonType0 = fonType0;
    this.fonType1 = fonType1;
    this.fonType2 = fonType2;
    this.fonType3 = fonType3;
    this.generalTitleTextView = generalTitleTextView;
    this.kitchenAreaInclude = kitchenAreaInclude;
    this.livingAreaInclude = livingAreaInclude;
    this.mainScrollView = mainScrollView;
    this.notFirsFloorLinearLayout = notFirsFloorLinearLayout;
    this.notFirstFloorSwitchCompat = notFirstFloorSwitchCompat;
    this.notFirstFloorTextView = notFirstFloorTextView;
    this.notLastFloorLinearLayout = notLastFloorLinearLayout;
    this.notLastFloorSwitchCompat = notLastFloorSwitchCompat;
    this.notLastFloorTitleTextView = notLastFloorTitleTextView;
    this.priceViewStub = priceViewStub;
    this.progressLoadFiltr = progressLoadFiltr;
    this.readyLinearLayout = readyLinearLayout;
    this.readySwitch = readySwitch;
    this.resetFiltersTextView = resetFiltersTextView;
    this.roomsLayout = roomsLayout;
    this.saveSearchButton = saveSearchButton;
    this.selectedBulk = selectedBulk;
    this.settlementHorizontalScrollView = settlementHorizontalScrollView;
    this.settlementNoSelectedNowRadioButton = settlementNoSelectedNowRadioButton;
    this.settlementNowRadioButton = settlementNowRadioButton;
    this.settlementRadioGroup = settlementRadioGroup;
    this.settlementRelativeLayout = settlementRelativeLayout;
    this.settlementTextView = settlementTextView;
    this.settlementTitleTextView = settlementTitleTextView;
    this.settlementToEndOfYearRadioButton = settlementToEndOfYearRadioButton;
    this.showFlatsButton = showFlatsButton;
    this.switchGeneralOrFlatTabLayout = switchGeneralOrFlatTabLayout;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.titleFinishingTextView = titleFinishingTextView;
    this.toolbarApartment = toolbarApartment;
    this.totalAreaInclude = totalAreaInclude;
    this.type0 = type0;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.withFinishingRadioButton = withFinishingRadioButton;
    this.withoutFinishingRadioButton = withoutFinishingRadioButton;
    this.wrapper = wrapper;
  }

  /**
   * Returns the same root that was passed to bind, and callers hand this view to the framework,
   * for example as a fragment's content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the layout
   * params declared on the root element are not applied. Use the three-argument overload with the
   * real container when those params matter.
   */
  @NonNull
  public static FragmentFilterFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent = true needs a non-null parent. With a null parent the addView call throws
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentFilterFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so inflate returns the layout's own root and not the
    // parent. bind needs that root, because it casts it to RelativeLayout and searches under it.
    View root = inflater.inflate(R.layout.fragment_filter_flat, parent, false);
    // Attaching is done here by hand, after inflation, so the parent's layout params still apply
    // while the returned root stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind, such as a missing view or a wrong view class, is thrown from here. If
    // attachToParent was true, the root has already been added to the parent by then.
    return bind(root);
  }

  /**
   * rootView must be the layout's root RelativeLayout. findViewById searches that view and all its
   * descendants, so passing an inner view would make most lookups fail.
   */
  @NonNull
  public static FragmentFilterFlatBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing ends the lookup and is reported by name.
    int id;
    // id is declared before the labelled block so it can still be read after any break, and each
    // step sets it before the lookup. When a lookup returns null, id therefore holds exactly the
    // id that failed.
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported. If both
      // allFinishingRadioButton and wrapper were absent, the message would name
      // allFinishingRadioButton alone.
      id = R.id.allFinishingRadioButton;
      RadioButton allFinishingRadioButton = rootView.findViewById(id);
      if (allFinishingRadioButton == null) {
        break missingId;
      }

      id = R.id.bulkBtn;
      RelativeLayout bulkBtn = rootView.findViewById(id);
      if (bulkBtn == null) {
        break missingId;
      }

      // The id in the layout is button_layout, and the field takes the camel-case form
      // buttonLayout. Renaming either side means updating this lookup.
      id = R.id.button_layout;
      ConstraintLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.commercialBuildingFinishingInclude;
      // Looked up as a plain View because the included layout's root type belongs to the nested
      // binding. Its own bind call resolves the row's children relative to this view.
      View commercialBuildingFinishingInclude = rootView.findViewById(id);
      if (commercialBuildingFinishingInclude == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so the row is wrapped only if its root
      // exists. Any failure inside the row's own binding surfaces from that call.
      FilterRowItemBinding binding_commercialBuildingFinishingInclude = FilterRowItemBinding.bind(commercialBuildingFinishingInclude);

      id = R.id.commercialPriceViewStub;
      // The stub is found only while it is still in the hierarchy. Calling bind again on a tree
      // whose stub has already been inflated would fail at this lookup and throw the missing-view
      // exception.
      ViewStub commercialPriceViewStub = rootView.findViewById(id);
      if (commercialPriceViewStub == null) {
        break missingId;
      }

      id = R.id.excludeBookedConstraintLayout;
      ConstraintLayout excludeBookedConstraintLayout = rootView.findViewById(id);
      if (excludeBookedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.excludeBookedSwitchCompat;
      SwitchCompat excludeBookedSwitchCompat = rootView.findViewById(id);
      if (excludeBookedSwitchCompat == null) {
        break missingId;
      }

      id = R.id.excludeBookedTextView;
      TextView excludeBookedTextView = rootView.findViewById(id);
      if (excludeBookedTextView == null) {
        break missingId;
      }

      id = R.id.finishingLayout;
      RelativeLayout finishingLayout = rootView.findViewById(id);
      if (finishingLayout == null) {
        break missingId;
      }

      id = R.id.finishingRadioGroup;
      RadioGroup finishingRadioGroup = rootView.findViewById(id);
      if (finishingRadioGroup == null) {
        break missingId;
      }

      id = R.id.flatFeaturesLinearLayout;
      LinearLayout flatFeaturesLinearLayout = rootView.findViewById(id);
      if (flatFeaturesLinearLayout == null) {
        break missingId;
      }

      id = R.id.flatFeaturesTextView;
      TextView flatFeaturesTextView = rootView.findViewById(id);
      if (flatFeaturesTextView == null) {
        break missingId;
      }

      id = R.id.flatFeaturesTitleTextView;
      TextView flatFeaturesTitleTextView = rootView.findViewById(id);
      if (flatFeaturesTitleTextView == null) {
        break missingId;
      }

      id = R.id.flatTitleTextView;
      TextView flatTitleTextView = rootView.findViewById(id);
      if (flatTitleTextView == null) {
        break missingId;
      }

      id = R.id.floorInclude;
      View floorInclude = rootView.findViewById(id);
      if (floorInclude == null) {
        break missingId;
      }
      // The floor, kitchen area, living area and total area rows all go through the same nested
      // binding class, so they share one child layout structure.
      FilterCountItemBinding binding_floorInclude = FilterCountItemBinding.bind(floorInclude);

      id = R.id.fonType0;
      LinearLayout fonType0 = rootView.findViewById(id);
      if (fonType0 == null) {
        break missingId;
      }

      id = R.id.fonType1;
      LinearLayout fonType1 = rootView.findViewById(id);
      if (fonType1 == null) {
        break missingId;
      }

      id = R.id.fonType2;
      LinearLayout fonType2 = rootView.findViewById(id);
      if (fonType2 == null) {
        break missingId;
      }

      id = R.id.fonType3;
      LinearLayout fonType3 = rootView.findViewById(id);
      if (fonType3 == null) {
        break missingId;
      }

      id = R.id.generalTitleTextView;
      TextView generalTitleTextView = rootView.findViewById(id);
      if (generalTitleTextView == null) {
        break missingId;
      }

      id = R.id.kitchenAreaInclude;
      View kitchenAreaInclude = rootView.findViewById(id);
      if (kitchenAreaInclude == null) {
        break missingId;
      }
      FilterCountItemBinding binding_kitchenAreaInclude = FilterCountItemBinding.bind(kitchenAreaInclude);

      id = R.id.livingAreaInclude;
      View livingAreaInclude = rootView.findViewById(id);
      if (livingAreaInclude == null) {
        break missingId;
      }
      FilterCountItemBinding binding_livingAreaInclude = FilterCountItemBinding.bind(livingAreaInclude);

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = rootView.findViewById(id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.notFirsFloorLinearLayout;
      LinearLayout notFirsFloorLinearLayout = rootView.findViewById(id);
      if (notFirsFloorLinearLayout == null) {
        break missingId;
      }

      id = R.id.notFirstFloorSwitchCompat;
      SwitchCompat notFirstFloorSwitchCompat = rootView.findViewById(id);
      if (notFirstFloorSwitchCompat == null) {
        break missingId;
      }

      id = R.id.notFirstFloorTextView;
      TextView notFirstFloorTextView = rootView.findViewById(id);
      if (notFirstFloorTextView == null) {
        break missingId;
      }

      id = R.id.notLastFloorLinearLayout;
      LinearLayout notLastFloorLinearLayout = rootView.findViewById(id);
      if (notLastFloorLinearLayout == null) {
        break missingId;
      }

      id = R.id.notLastFloorSwitchCompat;
      SwitchCompat notLastFloorSwitchCompat = rootView.findViewById(id);
      if (notLastFloorSwitchCompat == null) {
        break missingId;
      }

      id = R.id.notLastFloorTitleTextView;
      TextView notLastFloorTitleTextView = rootView.findViewById(id);
      if (notLastFloorTitleTextView == null) {
        break missingId;
      }

      id = R.id.priceViewStub;
      ViewStub priceViewStub = rootView.findViewById(id);
      if (priceViewStub == null) {
        break missingId;
      }

      id = R.id.progressLoadFiltr;
      ProgressBar progressLoadFiltr = rootView.findViewById(id);
      if (progressLoadFiltr == null) {
        break missingId;
      }

      id = R.id.readyLinearLayout;
      LinearLayout readyLinearLayout = rootView.findViewById(id);
      if (readyLinearLayout == null) {
        break missingId;
      }

      id = R.id.readySwitch;
      SwitchCompat readySwitch = rootView.findViewById(id);
      if (readySwitch == null) {
        break missingId;
      }

      id = R.id.resetFiltersTextView;
      TextView resetFiltersTextView = rootView.findViewById(id);
      if (resetFiltersTextView == null) {
        break missingId;
      }

      id = R.id.roomsLayout;
      LinearLayout roomsLayout = rootView.findViewById(id);
      if (roomsLayout == null) {
        break missingId;
      }

      id = R.id.saveSearchButton;
      Button saveSearchButton = rootView.findViewById(id);
      if (saveSearchButton == null) {
        break missingId;
      }

      id = R.id.selectedBulk;
      TextView selectedBulk = rootView.findViewById(id);
      if (selectedBulk == null) {
        break missingId;
      }

      id = R.id.settlementHorizontalScrollView;
      HorizontalScrollView settlementHorizontalScrollView = rootView.findViewById(id);
      if (settlementHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.settlementNoSelectedNowRadioButton;
      RadioButton settlementNoSelectedNowRadioButton = rootView.findViewById(id);
      if (settlementNoSelectedNowRadioButton == null) {
        break missingId;
      }

      id = R.id.settlementNowRadioButton;
      RadioButton settlementNowRadioButton = rootView.findViewById(id);
      if (settlementNowRadioButton == null) {
        break missingId;
      }

      id = R.id.settlementRadioGroup;
      RadioGroup settlementRadioGroup = rootView.findViewById(id);
      if (settlementRadioGroup == null) {
        break missingId;
      }

      id = R.id.settlementRelativeLayout;
      RelativeLayout settlementRelativeLayout = rootView.findViewById(id);
      if (settlementRelativeLayout == null) {
        break missingId;
      }

      id = R.id.settlementTextView;
      TextView settlementTextView = rootView.findViewById(id);
      if (settlementTextView == null) {
        break missingId;
      }

      id = R.id.settlementTitleTextView;
      TextView settlementTitleTextView = rootView.findViewById(id);
      if (settlementTitleTextView == null) {
        break missingId;
      }

      id = R.id.settlementToEndOfYearRadioButton;
      RadioButton settlementToEndOfYearRadioButton = rootView.findViewById(id);
      if (settlementToEndOfYearRadioButton == null) {
        break missingId;
      }

      id = R.id.showFlatsButton;
      Button showFlatsButton = rootView.findViewById(id);
      if (showFlatsButton == null) {
        break missingId;
      }

      id = R.id.switchGeneralOrFlatTabLayout;
      // Comes from the Material components library. Any view found with this id must be a
      // TabLayout or a subclass, or the assignment throws ClassCastException.
      TabLayout switchGeneralOrFlatTabLayout = rootView.findViewById(id);
      if (switchGeneralOrFlatTabLayout == null) {
        break missingId;
      }

      id = R.id.text0;
      TextView text0 = rootView.findViewById(id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.titleFinishingTextView;
      TextView titleFinishingTextView = rootView.findViewById(id);
      if (titleFinishingTextView == null) {
        break missingId;
      }

      id = R.id.toolbarApartment;
      Toolbar toolbarApartment = rootView.findViewById(id);
      if (toolbarApartment == null) {
        break missingId;
      }

      id = R.id.totalAreaInclude;
      View totalAreaInclude = rootView.findViewById(id);
      if (totalAreaInclude == null) {
        break missingId;
      }
      FilterCountItemBinding binding_totalAreaInclude = FilterCountItemBinding.bind(totalAreaInclude);

      id = R.id.type0;
      // findViewById returns a generic type, so the cast happens at this assignment. A view of a
      // different class with this id throws ClassCastException here rather than being reported as
      // missing.
      RoundKornerRelativeLayout type0 = rootView.findViewById(id);
      if (type0 == null) {
        break missingId;
      }

      id = R.id.type1;
      RelativeLayout type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RelativeLayout type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      RoundKornerRelativeLayout type3 = rootView.findViewById(id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.withFinishingRadioButton;
      RadioButton withFinishingRadioButton = rootView.findViewById(id);
      if (withFinishingRadioButton == null) {
        break missingId;
      }

      id = R.id.withoutFinishingRadioButton;
      RadioButton withoutFinishingRadioButton = rootView.findViewById(id);
      if (withoutFinishingRadioButton == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every lookup before it found a
      // non-null view.
      id = R.id.wrapper;
      LinearLayout wrapper = rootView.findViewById(id);
      if (wrapper == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root is cast to
      // RelativeLayout here, so a layout whose root element is another class fails only after all
      // child lookups have succeeded.
      return new FragmentFilterFlatBinding((RelativeLayout) rootView, allFinishingRadioButton,
          bulkBtn, buttonLayout, binding_commercialBuildingFinishingInclude,
          commercialPriceViewStub, excludeBookedConstraintLayout, excludeBookedSwitchCompat,
          excludeBookedTextView, finishingLayout, finishingRadioGroup, flatFeaturesLinearLayout,
          flatFeaturesTextView, flatFeaturesTitleTextView, flatTitleTextView, binding_floorInclude,
          fonType0, fonType1, fonType2, fonType3, generalTitleTextView, binding_kitchenAreaInclude,
          binding_livingAreaInclude, mainScrollView, notFirsFloorLinearLayout,
          notFirstFloorSwitchCompat, notFirstFloorTextView, notLastFloorLinearLayout,
          notLastFloorSwitchCompat, notLastFloorTitleTextView, priceViewStub, progressLoadFiltr,
          readyLinearLayout, readySwitch, resetFiltersTextView, roomsLayout, saveSearchButton,
          selectedBulk, settlementHorizontalScrollView, settlementNoSelectedNowRadioButton,
          settlementNowRadioButton, settlementRadioGroup, settlementRelativeLayout,
          settlementTextView, settlementTitleTextView, settlementToEndOfYearRadioButton,
          showFlatsButton, switchGeneralOrFlatTabLayout, text0, text1, text2, text3,
          titleFinishingTextView, toolbarApartment, binding_totalAreaInclude, type0, type1, type2,
          type3, withFinishingRadioButton, withoutFinishingRadioButton, wrapper);
    }
    // Reached only by a break, when id holds the failed lookup. getResourceName gives the full
    // package:type/entry form, so a missing wrapper is reported as "<package>:id/wrapper".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose, so callers cannot tell a layout mismatch from
    // other null errors by exception type alone. Only the message carries the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
