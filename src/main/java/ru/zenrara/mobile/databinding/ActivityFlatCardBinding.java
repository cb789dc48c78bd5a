/*
 * Ties the views of the activity_flat_card layout to typed, final fields so callers can reach each
 * view without repeated lookups. The inflate methods build the view tree from the layout resource,
 * optionally attach it to a parent, and then pass the root to bind. bind looks up every required
 * view by id and builds the binding only when all are found. If one is missing, it throws a
 * NullPointerException naming the first missing id. The included sub-layout is wrapped in its own
 * ListDataApartmentBinding, and the root must be a RelativeLayout because bind casts it to that
 * type.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

/**
 * Holds one reference per required view in the layout. Every field is final and is set once by the
 * private constructor, so the only way to get an instance is through bind (directly or via
 * inflate), and a returned instance never has an unset view.
 */
public final class ActivityFlatCardBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. getRoot returns it, and it is the object a
   * caller attaches to a window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids as written, including this capitalised one. Renaming an id
   * in the layout changes the R.id constant that bind looks up, so the field and the lookup must
   * change together.
   */
  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final LinearLayout benefitContainer;

  @NonNull
  public final RelativeLayout btn3D;

  @NonNull
  public final RelativeLayout btnFloor;

  @NonNull
  public final TextView btnFloorText;

  /**
   * Several containers use RoundKornerRelativeLayout from the roundkornerlayout library rather
   * than a platform layout. The field type must match the element type in the layout XML, or the
   * generic findViewById assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundKornerRelativeLayout cashButton;

  @NonNull
  public final RadioButton cashCheck;

  @NonNull
  public final TextView cashDesc;

  @NonNull
  public final TextView cashDiscount;

  @NonNull
  public final CardView cashLayout;

  @NonNull
  public final TextView cashTitle;

  @NonNull
  public final TextView complexNameTextView;

  @NonNull
  public final ImageView crossed;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final RelativeLayout favoriteWrap;

  @NonNull
  public final TextView flatNameTextView;

  /**
   * A nested binding rather than a View: bind finds the included view by its id and wraps it with
   * ListDataApartmentBinding.bind, so the included layout's own views are reached through this
   * object.
   */
  @NonNull
  public final ListDataApartmentBinding listDataInclude;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView lockText;

  @NonNull
  public final RoundKornerRelativeLayout mortageButton;

  @NonNull
  public final RadioButton mortageCheck;

  @NonNull
  public final TextView mortageDesc;

  @NonNull
  public final TextView mortageLabel;

  @NonNull
  public final CardView mortageLayout;

  @NonNull
  public final TextView mortageTitle;

  @NonNull
  public final RoundKornerRelativeLayout next;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final RelativeLayout oldPriceWrap;

  @NonNull
  public final RelativeLayout parentFloor;

  @NonNull
  public final FrameLayout parentPlan2D;

  @NonNull
  public final FrameLayout parentPlanRender;

  @NonNull
  public final FrameLayout parentPlanRender2D;

  @NonNull
  public final RoundKornerRelativeLayout parentWindowImg;

  /**
   * Three of the fields (plan2D, planFloorSvg, windowImg) are typed as WebView rather than
   * ImageView. Content for them goes through WebView calls, not image setters.
   */
  @NonNull
  public final WebView plan2D;

  @NonNull
  public final ImageView plan2DPng;

  @NonNull
  public final ImageView planFloorPng;

  @NonNull
  public final WebView planFloorSvg;

  @NonNull
  public final ImageView planRender;

  @NonNull
  public final TextView priceFlat;

  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final TextView purchaseLabel;

  @NonNull
  public final RoundKornerRelativeLayout reservedContainer;

  /**
   * Unlike the other fields, this one is looked up by the snake_case id reserved_icon, so its
   * field name and layout id differ in spelling.
   */
  @NonNull
  public final ImageView reservedIcon;

  @NonNull
  public final TextView reservedText;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final RelativeLayout swipeView;

  @NonNull
  public final TextView titleApartmentCard;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final WebView windowImg;

  @NonNull
  public final TextView windowLabel;

  @NonNull
  public final LinearLayout windowView;

  /**
   * Private, and called only from bind after each argument has been found non-null. The parameter
   * order must stay in step with the argument list at the end of bind, because many parameters
   * share a type (TextView, ImageView, RelativeLayout), and a swap would still compile but point
   * fields at the wrong views.
   */
  private ActivityFlatCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull ImageView arrow,
      @NonNull ImageView arrowBack, @NonNull RelativeLayout back,
      @NonNull LinearLayout benefitContainer, @NonNull RelativeLayout btn3D,
      @NonNull RelativeLayout btnFloor, @NonNull TextView btnFloorText,
      @NonNull RoundKornerRelativeLayout cashButton, @NonNull RadioButton cashCheck,
      @NonNull TextView cashDesc, @NonNull TextView cashDiscount, @NonNull CardView cashLayout,
      @NonNull TextView cashTitle, @NonNull TextView complexNameTextView, @NonNull ImageView crossed,
      @NonNull TextView discountPercent, @NonNull ImageView favorite,
      @NonNull RelativeLayout favoriteWrap, @NonNull TextView flatNameTextView,
      @NonNull ListDataApartmentBinding listDataInclude, @NonNull ImageView lockIcon,
      @NonNull TextView lockText, @NonNull RoundKornerRelativeLayout mortageButton,
      @NonNull RadioButton mortageCheck, @NonNull TextView mortageDesc,
      @NonNull TextView mortageLabel, @NonNull CardView mortageLayout,
      @NonNull TextView mortageTitle, @NonNull RoundKornerRelativeLayout next,
      @NonNull TextView oldPrice, @NonNull RelativeLayout oldPriceWrap,
      @NonNull RelativeLayout parentFloor, @NonNull FrameLayout parentPlan2D,
      @NonNull FrameLayout parentPlanRender, @NonNull FrameLayout parentPlanRender2D,
      @NonNull RoundKornerRelativeLayout parentWindowImg, @NonNull WebView plan2D,
      @NonNull ImageView plan2DPng, @NonNull ImageView planFloorPng, @NonNull WebView planFloorSvg,
      @NonNull ImageView planRender, @NonNull TextView priceFlat, @NonNull RelativeLayout progressbar,
      @NonNull TextView purchaseLabel, @NonNull RoundKornerRelativeLayout reservedContainer,
      @NonNull ImageView reservedIcon, @NonNull TextView reservedText,
      @NonNull NestedScrollView scrollview, @NonNull RelativeLayout swipeView,
      @NonNull TextView titleApartmentCard, @NonNull RelativeLayout toolBar,
      @NonNull WebView windowImg, @NonNull TextView windowLabel, @NonNull LinearLayout windowView) {
    // Plain reference assignments. The binding shares the view objects with the view tree, so
    // changes made through a field show up on screen.
    this.rootView = rootView;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.arrow = arrow;
    this.arrowBack = arrowBack;
    this.back = back;
    this.benefitContainer = benefitContainer;
    this.btn3D = btn3D;
    this.btnFloor = btnFloor;
    this.btnFloorText = btnFloorText;
    this.cashButton = cashButton;
    this.cashCheck = cashCheck;
    this.cashDesc = cashDesc;
    this.cashDiscount = cashDiscount;
    this.cashLayout = cashLayout;
    this.cashTitle = cashTitle;
    this.complexNameTextView = complexNameTextView;
    this.crossed = crossed;
    this.discountPercent = discountPercent;
    this.favorite = favorite;
    this.favoriteWrap = favoriteWrap;
    this.flatNameTextView = flatNameTextView;
    this.listDataInclude = listDataInclude;
    this.lockIcon = lockIcon;
    this.lockText = lockText;
    this.mortageButton = mortageButton;
    this.mortageCheck = mortageCheck;
    this.mortageDesc = mortageDesc;
    this.mortageLabel = mortageLabel;
    this.mortageLayout = mortageLayout;
    this.mortageTitle = mortageTitle;
    this.next = next;
    this.oldPrice = oldPrice;
    this.oldPriceWrap = oldPriceWrap;
    this.parentFloor = parentFloor;
    this.parentPlan2D = parentPlan2D;
    this.parentPlanRender = parentPlanRender;
    this.parentPlanRender2D = parentPlanRender2D;
    this.parentWindowImg = parentWindowImg;
    this.plan2D = plan2D;
    this.plan2DPng = plan2DPng;
    this.planFloorPng = planFloorPng;
    this.planFloorSvg = planFloorSvg;
    this.planRender = planRender;
    this.priceFlat = priceFlat;
    this.progressbar = progressbar;
    this.purchaseLabel = purchaseLabel;
    this.reservedContainer = reservedContainer;
    this.reservedIcon = reservedIcon;
    this.reservedText = reservedText;
    this.scrollview = scrollview;
    this.swipeView = swipeView;
    this.titleApartmentCard = titleApartmentCard;
    this.toolBar = toolBar;
    this.windowImg = windowImg;
    this.windowLabel = windowLabel;
    this.windowView = windowView;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower RelativeLayout return type, so callers get the
   * layout's root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The LayoutInflater then has no parent to resolve
   * the root element's layout_* attributes against, so the caller places the returned root itself,
   * for example as an activity's content view.
   */
  @NonNull
  public static ActivityFlatCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from that parent's type
   * even when attachToParent is false.
   */
  @NonNull
  public static ActivityFlatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. bind needs that root to cast it to RelativeLayout and to search
    // beneath it.
    View root = inflater.inflate(R.layout.activity_flat_card, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding are split so that bind can also be used on a view tree built
    // elsewhere, for example one inflated by the framework.
    return bind(root);
  }

  /**
   * Requires that rootView be a RelativeLayout whose subtree (rootView included, since
   * findViewById also checks the view itself) holds every id below. The lookups run first and the
   * RelativeLayout cast happens only when the constructor is called, so a wrong root type surfaces
   * as a ClassCastException only after all ids are found.
   */
  @NonNull
  public static ActivityFlatCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labelled block used as a single exit for failures: each break jumps past the return to the
    // code after the block. Because id is assigned just before every lookup, it still holds the
    // failing id there. For example, if lockIcon is absent, id equals R.id.lockIcon at the break,
    // and the thrown message names that id's resource.
    missingId: {
      id = R.id.ProgressLoadProgramm;
      // findViewById is generic, so the assignment to a typed local inserts a cast. A view that
      // exists under this id but has another type throws ClassCastException here instead of being
      // reported as missing.
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrowBack;
      ImageView arrowBack = rootView.findViewById(id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.benefitContainer;
      LinearLayout benefitContainer = rootView.findViewById(id);
      if (benefitContainer == null) {
        break missingId;
      }

      id = R.id.btn3D;
      RelativeLayout btn3D = rootView.findViewById(id);
      if (btn3D == null) {
        break missingId;
      }

      id = R.id.btnFloor;
      RelativeLayout btnFloor = rootView.findViewById(id);
      if (btnFloor == null) {
        break missingId;
      }

      id = R.id.btnFloorText;
      TextView btnFloorText = rootView.findViewById(id);
      if (btnFloorText == null) {
        break missingId;
      }

      id = R.id.cashButton;
      RoundKornerRelativeLayout cashButton = rootView.findViewById(id);
      if (cashButton == null) {
        break missingId;
      }

      id = R.id.cashCheck;
      RadioButton cashCheck = rootView.findViewById(id);
      if (cashCheck == null) {
        break missingId;
      }

      id = R.id.cashDesc;
      TextView cashDesc = rootView.findViewById(id);
      if (cashDesc == null) {
        break missingId;
      }

      id = R.id.cashDiscount;
      TextView cashDiscount = rootView.findViewById(id);
      if (cashDiscount == null) {
        break missingId;
      }

      id = R.id.cashLayout;
      CardView cashLayout = rootView.findViewById(id);
      if (cashLayout == null) {
        break missingId;
      }

      id = R.id.cashTitle;
      TextView cashTitle = rootView.findViewById(id);
      if (cashTitle == null) {
        break missingId;
      }

      id = R.id.complexNameTextView;
      TextView complexNameTextView = rootView.findViewById(id);
      if (complexNameTextView == null) {
        break missingId;
      }

      id = R.id.crossed;
      ImageView crossed = rootView.findViewById(id);
      if (crossed == null) {
        break missingId;
      }

      id = R.id.discountPercent;
      TextView discountPercent = rootView.findViewById(id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.favoriteWrap;
      RelativeLayout favoriteWrap = rootView.findViewById(id);
      if (favoriteWrap == null) {
        break missingId;
      }

      id = R.id.flatNameTextView;
      TextView flatNameTextView = rootView.findViewById(id);
      if (flatNameTextView == null) {
        break missingId;
      }

      // The include is fetched as a plain View, because its type depends on the root element of
      // the included layout, and ListDataApartmentBinding.bind handles its own typing.
      id = R.id.listDataInclude;
      View listDataInclude = rootView.findViewById(id);
      if (listDataInclude == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A failure inside the nested bind propagates from there,
      // so a missing view in the included layout is reported ahead of any missing view later in
      // this list, such as lockIcon.
      ListDataApartmentBinding binding_listDataInclude = ListDataApartmentBinding.bind(listDataInclude);

      id = R.id.lockIcon;
      ImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.lockText;
      TextView lockText = rootView.findViewById(id);
      if (lockText == null) {
        break missingId;
      }

      id = R.id.mortageButton;
      RoundKornerRelativeLayout mortageButton = rootView.findViewById(id);
      if (mortageButton == null) {
        break missingId;
      }

      id = R.id.mortageCheck;
      RadioButton mortageCheck = rootView.findViewById(id);
      if (mortageCheck == null) {
        break missingId;
      }

      id = R.id.mortageDesc;
      TextView mortageDesc = rootView.findViewById(id);
      if (mortageDesc == null) {
        break missingId;
      }

      id = R.id.mortageLabel;
      TextView mortageLabel = rootView.findViewById(id);
      if (mortageLabel == null) {
        break missingId;
      }

      id = R.id.mortageLayout;
      CardView mortageLayout = rootView.findViewById(id);
      if (mortageLayout == null) {
        break missingId;
      }

      id = R.id.mortageTitle;
      TextView mortageTitle = rootView.findViewById(id);
      if (mortageTitle == null) {
        break missingId;
      }

      id = R.id.next;
      RoundKornerRelativeLayout next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.oldPriceWrap;
      RelativeLayout oldPriceWrap = rootView.findViewById(id);
      if (oldPriceWrap == null) {
        break missingId;
      }

      id = R.id.parentFloor;
      RelativeLayout parentFloor = rootView.findViewById(id);
      if (parentFloor == null) {
        break missingId;
      }

      id = R.id.parentPlan2D;
      FrameLayout parentPlan2D = rootView.findViewById(id);
      if (parentPlan2D == null) {
        break missingId;
      }

      id = R.id.parentPlanRender;
      FrameLayout parentPlanRender = rootView.findViewById(id);
      if (parentPlanRender == null) {
        break missingId;
      }

      id = R.id.parentPlanRender2D;
      FrameLayout parentPlanRender2D = rootView.findViewById(id);
      if (parentPlanRender2D == null) {
        break missingId;
      }

      id = R.id.parentWindowImg;
      RoundKornerRelativeLayout parentWindowImg = rootView.findViewById(id);
      if (parentWindowImg == null) {
        break missingId;
      }

      id = R.id.plan2D;
      WebView plan2D = rootView.findViewById(id);
      if (plan2D == null) {
        break missingId;
      }

      id = R.id.plan2DPng;
      ImageView plan2DPng = rootView.findViewById(id);
      if (plan2DPng == null) {
        break missingId;
      }

      id = R.id.planFloorPng;
      ImageView planFloorPng = rootView.findViewById(id);
      if (planFloorPng == null) {
        break missingId;
      }

      id = R.id.planFloorSvg;
      WebView planFloorSvg = rootView.findViewById(id);
      if (planFloorSvg == null) {
        break missingId;
      }

      id = R.id.planRender;
      ImageView planRender = rootView.findViewById(id);
      if (planRender == null) {
        break missingId;
      }

      id = R.id.priceFlat;
      TextView priceFlat = rootView.findViewById(id);
      if (priceFlat == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.purchaseLabel;
      TextView purchaseLabel = rootView.findViewById(id);
      if (purchaseLabel == null) {
        break missingId;
      }

      id = R.id.reservedContainer;
      RoundKornerRelativeLayout reservedContainer = rootView.findViewById(id);
      if (reservedContainer == null) {
        break missingId;
      }

      // The only lookup whose R.id name differs from the field name. The id uses snake_case while
      // the field is camelCase.
      id = R.id.reserved_icon;
      ImageView reservedIcon = rootView.findViewById(id);
      if (reservedIcon == null) {
        break missingId;
      }

      id = R.id.reservedText;
      TextView reservedText = rootView.findViewById(id);
      if (reservedText == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.swipeView;
      RelativeLayout swipeView = rootView.findViewById(id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.titleApartmentCard;
      TextView titleApartmentCard = rootView.findViewById(id);
      if (titleApartmentCard == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.windowImg;
      WebView windowImg = rootView.findViewById(id);
      if (windowImg == null) {
        break missingId;
      }

      id = R.id.windowLabel;
      TextView windowLabel = rootView.findViewById(id);
      if (windowLabel == null) {
        break missingId;
      }

      id = R.id.windowView;
      LinearLayout windowView = rootView.findViewById(id);
      if (windowView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each constructor argument meets
      // its @NonNull contract. The cast of rootView is the last check that can fail.
      return new ActivityFlatCardBinding((RelativeLayout) rootView, ProgressLoadProgramm, arrow,
          arrowBack, back, benefitContainer, btn3D, btnFloor, btnFloorText, cashButton, cashCheck,
          cashDesc, cashDiscount, cashLayout, cashTitle, complexNameTextView, crossed,
          discountPercent, favorite, favoriteWrap, flatNameTextView, binding_listDataInclude,
          lockIcon, lockText, mortageButton, mortageCheck, mortageDesc, mortageLabel, mortageLayout,
          mortageTitle, next, oldPrice, oldPriceWrap, parentFloor, parentPlan2D, parentPlanRender,
          parentPlanRender2D, parentWindowImg, plan2D, plan2DPng, planFloorPng, planFloorSvg,
          planRender, priceFlat, progressbar, purchaseLabel, reservedContainer, reservedIcon,
          reservedText, scrollview, swipeView, titleApartmentCard, toolBar, windowImg, windowLabel,
          windowView);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view that was not found rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. The caller either gets a complete binding or this
    // exception, whose message is the fixed prefix followed by the resource name, for instance
    // ending in id/windowView when only the last view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
