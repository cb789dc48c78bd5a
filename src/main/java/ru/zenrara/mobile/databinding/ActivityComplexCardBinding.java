/*
 * Binds the view tree of the activity_complex_card layout to typed, final fields, so callers can
 * reach each view without their own lookups. Either inflate method builds the tree from that
 * layout and passes its top view to bind. bind resolves each required ID under that view in a
 * fixed order. It stops at the first ID it cannot find and throws a NullPointerException naming
 * it; otherwise it hands every view to the private constructor. The top view must be a
 * RelativeLayout, and it is kept both as the private root returned by getRoot and as the public
 * main field. The toolbar include is exposed as its own AppBarNavBinding rather than as a raw
 * View.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.yandex.mapkit.mapview.MapView;

import ru.zenrara.mobile.R;

/**
 * Instances exist only through bind or the inflate methods, since the constructor is private. Once
 * built, a binding holds fixed references and does no lookups of its own.
 */
public final class ActivityComplexCardBinding implements ViewBinding {
  /**
   * Top of the bound tree; getRoot returns it, and bind stores the very same object in main as
   * well.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep the case of their layout IDs, so Build, Comers, HomeRoom and the other
   * capitalised names are fields, not types.
   */
  @NonNull
  public final ImageView Build;

  @NonNull
  public final TextView Comers;

  @NonNull
  public final TextView HomeRoom;

  @NonNull
  public final ImageView ImageParking;

  @NonNull
  public final TextView NewsTitle;

  @NonNull
  public final TextView Parking;

  @NonNull
  public final RelativeLayout PrograssBuild;

  @NonNull
  public final TextView Progress;

  @NonNull
  public final ImageView Sklad;

  /**
   * SliderInfoGk and the slider field further down come from different IDs and are separate
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout SliderInfoGk;

  @NonNull
  public final TextView TPlace;

  @NonNull
  public final LinearLayout aboutComplexLinearLayout;

  @NonNull
  public final TextView aboutComplexTextView;

  @NonNull
  public final TextView addressShowRoomOnMapTextView;

  @NonNull
  public final RelativeLayout apartmentRelativeLayout;

  @NonNull
  public final Button bigMap;

  @NonNull
  public final Button btnOtherNews;

  @NonNull
  public final TextView buildprice;

  @NonNull
  public final LinearLayout buttonPlan;

  @NonNull
  public final RelativeLayout callBackRelativeLayout;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final LinearLayout circl1;

  @NonNull
  public final LinearLayout circl2;

  @NonNull
  public final LinearLayout circl3;

  @NonNull
  public final ImageView commercialImageView;

  @NonNull
  public final TextView commercialPriceTextView;

  @NonNull
  public final RelativeLayout commercialRelativeLayout;

  @NonNull
  public final ImageView compassImageView;

  @NonNull
  public final TextView complexAddressTextView;

  @NonNull
  public final RoundedImageView complexIconRoundedImageView;

  @NonNull
  public final Button complexInformationButton;

  @NonNull
  public final ConstraintLayout complexLocationConstraintLayout;

  @NonNull
  public final TextView complexNameTextView;

  @NonNull
  public final LinearLayout complexesRecommendationLinearLayout;

  @NonNull
  public final RecyclerView complexesRecommendationRecyclerView;

  @NonNull
  public final TextView complexesRecommendationTitle;

  @NonNull
  public final NestedScrollView customScrollView;

  @NonNull
  public final TextView descriptionLifeInComplexTextView;

  @NonNull
  public final Button developersDocumentationButton;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final RoundedImageView excursionImageView;

  @NonNull
  public final TextView excursionsDescriptionTextView;

  @NonNull
  public final LinearLayout excursionsLinearLayout;

  @NonNull
  public final TextView excursionsTitleTextView;

  @NonNull
  public final TextView featuresDescriptionTextView;

  @NonNull
  public final LinearLayout featuresLinearLayout;

  @NonNull
  public final RecyclerView featuresRecyclerView;

  @NonNull
  public final TextView featuresTitleTextView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed ConstraintLayout, because bind assigns it from a ConstraintLayout lookup; casting it to
   * LinearLayout would fail at run time.
   */
  @NonNull
  public final ConstraintLayout genPlanContainerLinearLayout;

  @NonNull
  public final ImageView genPlanImageView;

  /**
   * Distinct from genplan below: this field comes from the gen_plan_l ID and that one from
   * genplan, and both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout genPlanL;

  @NonNull
  public final RadioButton genPlanRadioButton;

  @NonNull
  public final ConstraintLayout genPlanWrapper;

  @NonNull
  public final FrameLayout genplan;

  @NonNull
  public final Button goToShowRoomButton;

  /**
   * Declared as plain View, so bind accepts any view class under the gradient ID.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final TextView homeprice;

  @NonNull
  public final ImageView houseImageView;

  @NonNull
  public final RoundedImageView iconShowRoomRoundedImageView;

  @NonNull
  public final LinearLayout lifeInComplexLinearLayout;

  @NonNull
  public final RecyclerView lifeInComplexRecyclerView;

  @NonNull
  public final LinearLayout liveLinearLayout;

  /**
   * Not looked up by ID: bind casts the root view itself to RelativeLayout, so main and rootView
   * always refer to the same object.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout mapContainerConstraintLayout;

  @NonNull
  public final RadioButton mapRadioButton;

  @NonNull
  public final Button moreLifeItemsButton;

  @NonNull
  public final TextView nameGkTextView;

  @NonNull
  public final TextView nameShowRoomOnMapTextView;

  @NonNull
  public final LinearLayout news;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final TextView parkingPriceTextView;

  @NonNull
  public final RelativeLayout parkingRelativeLayout;

  @NonNull
  public final RelativeLayout preLoader;

  @NonNull
  public final ImageView progressArrowImageView;

  @NonNull
  public final CircularProgressBar progressModel;

  @NonNull
  public final RoundKornerRelativeLayout redCirlce;

  @NonNull
  public final RoundKornerRelativeLayout roundKorner;

  @NonNull
  public final TextView showMoreAboutComplexTextView;

  @NonNull
  public final LinearLayout showroomLinearLayout;

  @NonNull
  public final Button signUpForExcursionsButton;

  @NonNull
  public final LinearLayout slider;

  @NonNull
  public final LinearLayout spinLinearLayout;

  @NonNull
  public final TextView storagePriceTextView;

  @NonNull
  public final RadioGroup switchGenPlanAndMapRadioGroup;

  @NonNull
  public final RelativeLayout timePlaceRelativeLayout;

  @NonNull
  public final TextView titleLifeInComplexTextView;

  @NonNull
  public final TextView titleLocationTextView;

  /**
   * Holds a nested binding built by AppBarNavBinding.bind from the included view, not the View
   * itself; reach the include's top view through that binding.
   */
  @NonNull
  public final AppBarNavBinding toolBarInclude;

  @NonNull
  public final ViewPager viewPagerInfoGk;

  @NonNull
  public final TextView waitingGidDescriptionTextView;

  @NonNull
  public final TextView waitingGidTitleTextView;

  @NonNull
  public final TextView writeToExcursionDescriptionTextView;

  @NonNull
  public final TextView writeToExcursionTitleTextView;

  private ActivityComplexCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Build,
      @NonNull TextView Comers, @NonNull TextView HomeRoom, @NonNull ImageView ImageParking,
      @NonNull TextView NewsTitle, @NonNull TextView Parking,
      @NonNull RelativeLayout PrograssBuild, @NonNull TextView Progress, @NonNull ImageView Sklad,
      @NonNull LinearLayout SliderInfoGk, @NonNull TextView TPlace,
      @NonNull LinearLayout aboutComplexLinearLayout, @NonNull TextView aboutComplexTextView,
      @NonNull TextView addressShowRoomOnMapTextView,
      @NonNull RelativeLayout apartmentRelativeLayout, @NonNull Button bigMap,
      @NonNull Button btnOtherNews, @NonNull TextView buildprice,
      @NonNull LinearLayout buttonPlan, @NonNull RelativeLayout callBackRelativeLayout,
      @NonNull ImageView callButton, @NonNull LinearLayout circl1, @NonNull LinearLayout circl2,
      @NonNull LinearLayout circl3, @NonNull ImageView commercialImageView,
      @NonNull TextView commercialPriceTextView,
      @NonNull RelativeLayout commercialRelativeLayout, @NonNull ImageView compassImageView,
      @NonNull TextView complexAddressTextView,
      @NonNull RoundedImageView complexIconRoundedImageView,
      @NonNull Button complexInformationButton,
      @NonNull ConstraintLayout complexLocationConstraintLayout,
      @NonNull TextView complexNameTextView,
      @NonNull LinearLayout complexesRecommendationLinearLayout,
      @NonNull RecyclerView complexesRecommendationRecyclerView,
      @NonNull TextView complexesRecommendationTitle, @NonNull NestedScrollView customScrollView,
      @NonNull TextView descriptionLifeInComplexTextView,
      @NonNull Button developersDocumentationButton, @NonNull ImageView emptyImg,
      @NonNull RoundedImageView excursionImageView,
      @NonNull TextView excursionsDescriptionTextView,
      @NonNull LinearLayout excursionsLinearLayout, @NonNull TextView excursionsTitleTextView,
      @NonNull TextView featuresDescriptionTextView, @NonNull LinearLayout featuresLinearLayout,
      @NonNull RecyclerView featuresRecyclerView, @NonNull TextView featuresTitleTextView,
      @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout genPlanContainerLinearLayout,
      @NonNull ImageView genPlanImageView, @NonNull FrameLayout genPlanL,
      @NonNull RadioButton genPlanRadioButton,
      @NonNull ConstraintLayout genPlanWrapper, @NonNull FrameLayout genplan,
      @NonNull Button goToShowRoomButton, @NonNull View gradient, @NonNull TextView homeprice,
      @NonNull ImageView houseImageView,
      @NonNull RoundedImageView iconShowRoomRoundedImageView,
      @NonNull LinearLayout lifeInComplexLinearLayout,
      @NonNull RecyclerView lifeInComplexRecyclerView, @NonNull LinearLayout liveLinearLayout,
      @NonNull RelativeLayout main, @NonNull MapView map,
      @NonNull ConstraintLayout mapContainerConstraintLayout,
      @NonNull RadioButton mapRadioButton, @NonNull Button moreLifeItemsButton,
      @NonNull TextView nameGkTextView, @NonNull TextView nameShowRoomOnMapTextView,
      @NonNull LinearLayout news, @NonNull RecyclerView newsRecyclerView,
      @NonNull LinearLayout parentContainer, @NonNull TextView parkingPriceTextView,
      @NonNull RelativeLayout parkingRelativeLayout, @NonNull RelativeLayout preLoader,
      @NonNull ImageView progressArrowImageView, @NonNull CircularProgressBar progressModel,
      @NonNull RoundKornerRelativeLayout redCirlce,
      @NonNull RoundKornerRelativeLayout roundKorner,
      @NonNull TextView showMoreAboutComplexTextView,
      @NonNull LinearLayout showroomLinearLayout, @NonNull Button signUpForExcursionsButton,
      @NonNull LinearLayout slider, @NonNull LinearLayout spinLinearLayout,
      @NonNull TextView storagePriceTextView, @NonNull RadioGroup switchGenPlanAndMapRadioGroup,
      @NonNull RelativeLayout timePlaceRelativeLayout,
      @NonNull TextView titleLifeInComplexTextView, @NonNull TextView titleLocationTextView,
      @NonNull AppBarNavBinding toolBarInclude, @NonNull ViewPager viewPagerInfoGk,
      @NonNull TextView waitingGidDescriptionTextView, @NonNull TextView waitingGidTitleTextView,
      @NonNull TextView writeToExcursionDescriptionTextView,
      @NonNull TextView writeToExcursionTitleTextView) {
    // Each field is final and assigned exactly once here, so a binding keeps pointing at the views
    // it was built with even if those views are later removed from the tree.
    this.rootView = rootView;
    this.Build = Build;
    this.Comers = Comers;
    this.HomeRoom = HomeRoom;
    this.ImageParking = ImageParking;
    this.NewsTitle = NewsTitle;
    this.Parking = Parking;
    this.PrograssBuild = PrograssBuild;
    this.Progress = Progress;
    this.Sklad = Sklad;
    this.SliderInfoGk = SliderInfoGk;
    this.TPlace = TPlace;
    this.aboutComplexLinearLayout = aboutComplexLinearLayout;
    this.aboutComplexTextView = aboutComplexTextView;
    this.addressShowRoomOnMapTextView = addressShowRoomOnMapTextView;
    this.apartmentRelativeLayout = apartmentRelativeLayout;
    this.bigMap = bigMap;
    this.btnOtherNews = btnOtherNews;
    this.buildprice = buildprice;
    this.buttonPlan = buttonPlan;
    this.callBackRelativeLayout = callBackRelativeLayout;
    this.callButton = callButton;
    this.circl1 = circl1;
    this.circl2 = circl2;
    this.circl3 = circl3;
    this.commercialImageView = commercialImageView;
    this.commercialPriceTextView = commercialPriceTextView;
    this.commercialRelativeLayout = commercialRelativeLayout;
    this.compassImageView = compassImageView;
    this.complexAddressTextView = complexAddressTextView;
    this.complexIconRoundedImageView = complexIconRoundedImageView;
    this.complexInformationButton = complexInformationButton;
    this.complexLocationConstraintLayout = complexLocationConstraintLayout;
    this.complexNameTextView = complexNameTextView;
    this.complexesRecommendationLinearLayout = complexesRecommendationLinearLayout;
    this.complexesRecommendationRecyclerView = complexesRecommendationRecyclerView;
    this.complexesRecommendationTitle = complexesRecommendationTitle;
    this.customScrollView = customScrollView;
    this.descriptionLifeInComplexTextView = descriptionLifeInComplexTextView;
    this.developersDocumentationButton = developersDocumentationButton;
    this.emptyImg = emptyImg;
    this.excursionImageView = excursionImageView;
    this.excursionsDescriptionTextView = excursionsDescriptionTextView;
    this.excursionsLinearLayout = excursionsLinearLayout;
    this.excursionsTitleTextView = excursionsTitleTextView;
    this.featuresDescriptionTextView = featuresDescriptionTextView;
    this.featuresLinearLayout = featuresLinearLayout;
    this.featuresRecyclerView = featuresRecyclerView;
    this.featuresTitleTextView = featuresTitleTextView;
    this.frameLayout = frameLayout;
    this.genPlanContainerLinearLayout = genPlanContainerLinearLayout;
    this.genPlanImageView = genPlanImageView;
    this.genPlanL = genPlanL;
    this.genPlanRadioButton = genPlanRadioButton;
    this.genPlanWrapper = genPlanWrapper;
    this.genplan = genplan;
    this.goToShowRoomButton = goToShowRoomButton;
    this.gradient = gradient;
    this.homeprice = homeprice;
    this.houseImageView = houseImageView;
    this.iconShowRoomRoundedImageView = iconShowRoomRoundedImageView;
    this.lifeInComplexLinearLayout = lifeInComplexLinearLayout;
    this.lifeInComplexRecyclerView = lifeInComplexRecyclerView;
    this.liveLinearLayout = liveLinearLayout;
    // main receives the same RelativeLayout that rootView received on the first line of this body.
    this.main = main;
    this.map = map;
    this.mapContainerConstraintLayout = mapContainerConstraintLayout;
    this.mapRadioButton = mapRadioButton;
    this.moreLifeItemsButton = moreLifeItemsButton;
    this.nameGkTextView = nameGkTextView;
    this.nameShowRoomOnMapTextView = nameShowRoomOnMapTextView;
    this.news = news;
    this.newsRecyclerView = newsRecyclerView;
    this.parentContainer = parentContainer;
    this.parkingPriceTextView = parkingPriceTextView;
    this.parkingRelativeLayout = parkingRelativeLayout;
    this.preLoader = preLoader;
    this.progressArrowImageView = progressArrowImageView;
    this.progressModel = progressModel;
    this.redCirlce = redCirlce;
    this.roundKorner = roundKorner;
    this.showMoreAboutComplexTextView = showMoreAboutComplexTextView;
    this.showroomLinearLayout = showroomLinearLayout;
    this.signUpForExcursionsButton = signUpForExcursionsButton;
    this.slider = slider;
    this.spinLinearLayout = spinLinearLayout;
    this.storagePriceTextView = storagePriceTextView;
    this.switchGenPlanAndMapRadioGroup = switchGenPlanAndMapRadioGroup;
    this.timePlaceRelativeLayout = timePlaceRelativeLayout;
    this.titleLifeInComplexTextView = titleLifeInComplexTextView;
    this.titleLocationTextView = titleLocationTextView;
    // Stores the nested binding object that bind built from the include, not the include's View.
    this.toolBarInclude = toolBarInclude;
    this.viewPagerInfoGk = viewPagerInfoGk;
    this.waitingGidDescriptionTextView = waitingGidDescriptionTextView;
    this.waitingGidTitleTextView = waitingGidTitleTextView;
    this.writeToExcursionDescriptionTextView = writeToExcursionDescriptionTextView;
    this.writeToExcursionTitleTextView = writeToExcursionTitleTextView;
  }

  /**
   * Satisfies ViewBinding by returning the view that was passed to bind; for the inflate methods
   * this is the layout's top view. That view is the one to hand to setContentView or to attach
   * elsewhere.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. Without a parent, the inflater has no
   * container type from which to build LayoutParams for the top view, so the view's layout_
   * attributes from the XML are not applied until it is added somewhere.
   */
  @NonNull
  public static ActivityComplexCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here by hand rather than by the inflater, so the value returned by inflate
   * is always the layout's top view. With attachToRoot set to true, the inflater would return
   * parent instead, which bind cannot use as the root.
   */
  @NonNull
  public static ActivityComplexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build LayoutParams of the parent's type
    // for the top view, while leaving that view detached.
    View root = inflater.inflate(R.layout.activity_complex_card, parent, false);
    // A true attachToParent requires a non-null parent; with parent null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      // The view is added before bind runs, but bind only searches under root, so the lookups give
      // the same result either way.
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks a required ID; when attachToParent was
    // true, root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the required IDs, such as a view inflated elsewhere.
   * rootView must be a RelativeLayout, or the cast for main and the cast in the return throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityComplexCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, and the code after the block reads it for the message.
    int id;
    // Labeled block: every failed lookup breaks to the statements after it, which build the error,
    // while full success returns from inside and never reaches them.
    missingId: {
      // findViewById searches rootView and its descendants and is generic, so the result is cast
      // to the local's type on assignment. A view of another class under this ID throws
      // ClassCastException here rather than giving null.
      id = R.id.Build;
      ImageView Build = rootView.findViewById(id);
      // Checks run in this fixed order, so when several IDs are absent only the first one in the
      // sequence is reported; the rest are never tried.
      if (Build == null) {
        break missingId;
      }

      id = R.id.Comers;
      TextView Comers = rootView.findViewById(id);
      if (Comers == null) {
        break missingId;
      }

      id = R.id.HomeRoom;
      TextView HomeRoom = rootView.findViewById(id);
      if (HomeRoom == null) {
        break missingId;
      }

      id = R.id.ImageParking;
      ImageView ImageParking = rootView.findViewById(id);
      if (ImageParking == null) {
        break missingId;
      }

      id = R.id.NewsTitle;
      TextView NewsTitle = rootView.findViewById(id);
      if (NewsTitle == null) {
        break missingId;
      }

      id = R.id.Parking;
      TextView Parking = rootView.findViewById(id);
      if (Parking == null) {
        break missingId;
      }

      id = R.id.PrograssBuild;
      RelativeLayout PrograssBuild = rootView.findViewById(id);
      if (PrograssBuild == null) {
        break missingId;
      }

      id = R.id.Progress;
      TextView Progress = rootView.findViewById(id);
      if (Progress == null) {
        break missingId;
      }

      id = R.id.Sklad;
      ImageView Sklad = rootView.findViewById(id);
      if (Sklad == null) {
        break missingId;
      }

      id = R.id.SliderInfoGk;
      LinearLayout SliderInfoGk = rootView.findViewById(id);
      if (SliderInfoGk == null) {
        break missingId;
      }

      id = R.id.TPlace;
      TextView TPlace = rootView.findViewById(id);
      if (TPlace == null) {
        break missingId;
      }

      id = R.id.aboutComplexLinearLayout;
      LinearLayout aboutComplexLinearLayout = rootView.findViewById(id);
      if (aboutComplexLinearLayout == null) {
        break missingId;
      }

      id = R.id.aboutComplexTextView;
      TextView aboutComplexTextView = rootView.findViewById(id);
      if (aboutComplexTextView == null) {
        break missingId;
      }

      id = R.id.addressShowRoomOnMapTextView;
      TextView addressShowRoomOnMapTextView = rootView.findViewById(id);
      if (addressShowRoomOnMapTextView == null) {
        break missingId;
      }

      id = R.id.apartmentRelativeLayout;
      RelativeLayout apartmentRelativeLayout = rootView.findViewById(id);
      if (apartmentRelativeLayout == null) {
        break missingId;
      }

      // The layout ID here is big_map while the field is bigMap. The same pairing holds for
      // btn_other_news, button_plan, call_button, empty_img, gen_plan_l, parent_container,
      // pre_loader, progress_model and red_cirlce, so search the layout by the underscore form.
      id = R.id.big_map;
      Button bigMap = rootView.findViewById(id);
      if (bigMap == null) {
        break missingId;
      }

      id = R.id.btn_other_news;
      Button btnOtherNews = rootView.findViewById(id);
      if (btnOtherNews == null) {
        break missingId;
      }

      id = R.id.buildprice;
      TextView buildprice = rootView.findViewById(id);
      if (buildprice == null) {
        break missingId;
      }

      id = R.id.button_plan;
      LinearLayout buttonPlan = rootView.findViewById(id);
      if (buttonPlan == null) {
        break missingId;
      }

      id = R.id.callBackRelativeLayout;
      RelativeLayout callBackRelativeLayout = rootView.findViewById(id);
      if (callBackRelativeLayout == null) {
        break missingId;
      }

      id = R.id.call_button;
      ImageView callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.circl1;
      LinearLayout circl1 = rootView.findViewById(id);
      if (circl1 == null) {
        break missingId;
      }

      id = R.id.circl2;
      LinearLayout circl2 = rootView.findViewById(id);
      if (circl2 == null) {
        break missingId;
      }

      id = R.id.circl3;
      LinearLayout circl3 = rootView.findViewById(id);
      if (circl3 == null) {
        break missingId;
      }

      id = R.id.commercialImageView;
      ImageView commercialImageView = rootView.findViewById(id);
      if (commercialImageView == null) {
        break missingId;
      }

      id = R.id.commercialPriceTextView;
      TextView commercialPriceTextView = rootView.findViewById(id);
      if (commercialPriceTextView == null) {
        break missingId;
      }

      id = R.id.commercialRelativeLayout;
      RelativeLayout commercialRelativeLayout = rootView.findViewById(id);
      if (commercialRelativeLayout == null) {
        break missingId;
      }

      id = R.id.compassImageView;
      ImageView compassImageView = rootView.findViewById(id);
      if (compassImageView == null) {
        break missingId;
      }

      id = R.id.complexAddressTextView;
      TextView complexAddressTextView = rootView.findViewById(id);
      if (complexAddressTextView == null) {
        break missingId;
      }

      id = R.id.complexIconRoundedImageView;
      // Library view types such as RoundedImageView, MapView, CircularProgressBar and
      // RoundKornerRelativeLayout are matched the same way: the layout must declare these classes,
      // or subclasses of them, under these IDs.
      RoundedImageView complexIconRoundedImageView = rootView.findViewById(id);
      if (complexIconRoundedImageView == null) {
        break missingId;
      }

      id = R.id.complexInformationButton;
      Button complexInformationButton = rootView.findViewById(id);
      if (complexInformationButton == null) {
        break missingId;
      }

      id = R.id.complexLocationConstraintLayout;
      ConstraintLayout complexLocationConstraintLayout = rootView.findViewById(id);
      if (complexLocationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.complexNameTextView;
      TextView complexNameTextView = rootView.findViewById(id);
      if (complexNameTextView == null) {
        break missingId;
      }

      id = R.id.complexesRecommendationLinearLayout;
      LinearLayout complexesRecommendationLinearLayout = rootView.findViewById(id);
      if (complexesRecommendationLinearLayout == null) {
        break missingId;
      }

      id = R.id.complexesRecommendationRecyclerView;
      RecyclerView complexesRecommendationRecyclerView = rootView.findViewById(id);
      if (complexesRecommendationRecyclerView == null) {
        break missingId;
      }

      id = R.id.complexesRecommendationTitle;
      TextView complexesRecommendationTitle = rootView.findViewById(id);
      if (complexesRecommendationTitle == null) {
        break missingId;
      }

      id = R.id.customScrollView;
      NestedScrollView customScrollView = rootView.findViewById(id);
      if (customScrollView == null) {
        break missingId;
      }

      id = R.id.descriptionLifeInComplexTextView;
      TextView descriptionLifeInComplexTextView = rootView.findViewById(id);
      if (descriptionLifeInComplexTextView == null) {
        break missingId;
      }

      id = R.id.developersDocumentationButton;
      Button developersDocumentationButton = rootView.findViewById(id);
      if (developersDocumentationButton == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = rootView.findViewById(id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.excursionImageView;
      RoundedImageView excursionImageView = rootView.findViewById(id);
      if (excursionImageView == null) {
        break missingId;
      }

      id = R.id.excursionsDescriptionTextView;
      TextView excursionsDescriptionTextView = rootView.findViewById(id);
      if (excursionsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.excursionsLinearLayout;
      LinearLayout excursionsLinearLayout = rootView.findViewById(id);
      if (excursionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.excursionsTitleTextView;
      TextView excursionsTitleTextView = rootView.findViewById(id);
      if (excursionsTitleTextView == null) {
        break missingId;
      }

      id = R.id.featuresDescriptionTextView;
      TextView featuresDescriptionTextView = rootView.findViewById(id);
      if (featuresDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.featuresLinearLayout;
      LinearLayout featuresLinearLayout = rootView.findViewById(id);
      if (featuresLinearLayout == null) {
        break missingId;
      }

      id = R.id.featuresRecyclerView;
      RecyclerView featuresRecyclerView = rootView.findViewById(id);
      if (featuresRecyclerView == null) {
        break missingId;
      }

      id = R.id.featuresTitleTextView;
      TextView featuresTitleTextView = rootView.findViewById(id);
      if (featuresTitleTextView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // Looked up as ConstraintLayout; changing this view's class in the layout without changing
      // the type here fails at this assignment.
      id = R.id.genPlanContainerLinearLayout;
      ConstraintLayout genPlanContainerLinearLayout = rootView.findViewById(id);
      if (genPlanContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.genPlanImageView;
      ImageView genPlanImageView = rootView.findViewById(id);
      if (genPlanImageView == null) {
        break missingId;
      }

      id = R.id.gen_plan_l;
      FrameLayout genPlanL = rootView.findViewById(id);
      if (genPlanL == null) {
        break missingId;
      }

      id = R.id.genPlanRadioButton;
      RadioButton genPlanRadioButton = rootView.findViewById(id);
      if (genPlanRadioButton == null) {
        break missingId;
      }

      id = R.id.genPlanWrapper;
      ConstraintLayout genPlanWrapper = rootView.findViewById(id);
      if (genPlanWrapper == null) {
        break missingId;
      }

      id = R.id.genplan;
      FrameLayout genplan = rootView.findViewById(id);
      if (genplan == null) {
        break missingId;
      }

      id = R.id.goToShowRoomButton;
      Button goToShowRoomButton = rootView.findViewById(id);
      if (goToShowRoomButton == null) {
        break missingId;
      }

      // Any View class satisfies this lookup, so it only checks that the ID is present.
      id = R.id.gradient;
      View gradient = rootView.findViewById(id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.homeprice;
      TextView homeprice = rootView.findViewById(id);
      if (homeprice == null) {
        break missingId;
      }

      id = R.id.houseImageView;
      ImageView houseImageView = rootView.findViewById(id);
      if (houseImageView == null) {
        break missingId;
      }

      id = R.id.iconShowRoomRoundedImageView;
      RoundedImageView iconShowRoomRoundedImageView = rootView.findViewById(id);
      if (iconShowRoomRoundedImageView == null) {
        break missingId;
      }

      id = R.id.lifeInComplexLinearLayout;
      LinearLayout lifeInComplexLinearLayout = rootView.findViewById(id);
      if (lifeInComplexLinearLayout == null) {
        break missingId;
      }

      id = R.id.lifeInComplexRecyclerView;
      RecyclerView lifeInComplexRecyclerView = rootView.findViewById(id);
      if (lifeInComplexRecyclerView == null) {
        break missingId;
      }

      id = R.id.liveLinearLayout;
      LinearLayout liveLinearLayout = rootView.findViewById(id);
      if (liveLinearLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. For example, if every lookup from
      // Build through liveLinearLayout succeeds but rootView is a FrameLayout, this line throws
      // ClassCastException before the map lookup runs; if an earlier ID was missing, the
      // NullPointerException path is taken first.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapContainerConstraintLayout;
      ConstraintLayout mapContainerConstraintLayout = rootView.findViewById(id);
      if (mapContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mapRadioButton;
      RadioButton mapRadioButton = rootView.findViewById(id);
      if (mapRadioButton == null) {
        break missingId;
      }

      id = R.id.moreLifeItemsButton;
      Button moreLifeItemsButton = rootView.findViewById(id);
      if (moreLifeItemsButton == null) {
        break missingId;
      }

      id = R.id.nameGkTextView;
      TextView nameGkTextView = rootView.findViewById(id);
      if (nameGkTextView == null) {
        break missingId;
      }

      id = R.id.nameShowRoomOnMapTextView;
      TextView nameShowRoomOnMapTextView = rootView.findViewById(id);
      if (nameShowRoomOnMapTextView == null) {
        break missingId;
      }

      id = R.id.news;
      LinearLayout news = rootView.findViewById(id);
      if (news == null) {
        break missingId;
      }

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = rootView.findViewById(id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.parent_container;
      LinearLayout parentContainer = rootView.findViewById(id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.parkingPriceTextView;
      TextView parkingPriceTextView = rootView.findViewById(id);
      if (parkingPriceTextView == null) {
        break missingId;
      }

      id = R.id.parkingRelativeLayout;
      RelativeLayout parkingRelativeLayout = rootView.findViewById(id);
      if (parkingRelativeLayout == null) {
        break missingId;
      }

      id = R.id.pre_loader;
      RelativeLayout preLoader = rootView.findViewById(id);
      if (preLoader == null) {
        break missingId;
      }

      id = R.id.progressArrowImageView;
      ImageView progressArrowImageView = rootView.findViewById(id);
      if (progressArrowImageView == null) {
        break missingId;
      }

      id = R.id.progress_model;
      CircularProgressBar progressModel = rootView.findViewById(id);
      if (progressModel == null) {
        break missingId;
      }

      id = R.id.red_cirlce;
      RoundKornerRelativeLayout redCirlce = rootView.findViewById(id);
      if (redCirlce == null) {
        break missingId;
      }

      id = R.id.roundKorner;
      RoundKornerRelativeLayout roundKorner = rootView.findViewById(id);
      if (roundKorner == null) {
        break missingId;
      }

      id = R.id.showMoreAboutComplexTextView;
      TextView showMoreAboutComplexTextView = rootView.findViewById(id);
      if (showMoreAboutComplexTextView == null) {
        break missingId;
      }

      id = R.id.showroomLinearLayout;
      LinearLayout showroomLinearLayout = rootView.findViewById(id);
      if (showroomLinearLayout == null) {
        break missingId;
      }

      id = R.id.signUpForExcursionsButton;
      Button signUpForExcursionsButton = rootView.findViewById(id);
      if (signUpForExcursionsButton == null) {
        break missingId;
      }

      id = R.id.slider;
      LinearLayout slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.spinLinearLayout;
      LinearLayout spinLinearLayout = rootView.findViewById(id);
      if (spinLinearLayout == null) {
        break missingId;
      }

      id = R.id.storagePriceTextView;
      TextView storagePriceTextView = rootView.findViewById(id);
      if (storagePriceTextView == null) {
        break missingId;
      }

      id = R.id.switchGenPlanAndMapRadioGroup;
      RadioGroup switchGenPlanAndMapRadioGroup = rootView.findViewById(id);
      if (switchGenPlanAndMapRadioGroup == null) {
        break missingId;
      }

      id = R.id.timePlaceRelativeLayout;
      RelativeLayout timePlaceRelativeLayout = rootView.findViewById(id);
      if (timePlaceRelativeLayout == null) {
        break missingId;
      }

      id = R.id.titleLifeInComplexTextView;
      TextView titleLifeInComplexTextView = rootView.findViewById(id);
      if (titleLifeInComplexTextView == null) {
        break missingId;
      }

      id = R.id.titleLocationTextView;
      TextView titleLocationTextView = rootView.findViewById(id);
      if (titleLocationTextView == null) {
        break missingId;
      }

      // The include is looked up as a plain View, so only its presence is checked here; the next
      // statement builds the nested binding from it.
      id = R.id.toolBarInclude;
      View toolBarInclude = rootView.findViewById(id);
      if (toolBarInclude == null) {
        break missingId;
      }
      // The constructor receives this nested binding, not the View found above, for the
      // toolBarInclude field.
      AppBarNavBinding binding_toolBarInclude = AppBarNavBinding.bind(toolBarInclude);

      // Typed as the androidx ViewPager; a view of an unrelated pager class under this ID fails
      // the cast on assignment.
      id = R.id.viewPagerInfoGk;
      ViewPager viewPagerInfoGk = rootView.findViewById(id);
      if (viewPagerInfoGk == null) {
        break missingId;
      }

      id = R.id.waitingGidDescriptionTextView;
      TextView waitingGidDescriptionTextView = rootView.findViewById(id);
      if (waitingGidDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.waitingGidTitleTextView;
      TextView waitingGidTitleTextView = rootView.findViewById(id);
      if (waitingGidTitleTextView == null) {
        break missingId;
      }

      id = R.id.writeToExcursionDescriptionTextView;
      TextView writeToExcursionDescriptionTextView = rootView.findViewById(id);
      if (writeToExcursionDescriptionTextView == null) {
        break missingId;
      }

      // Last check in the sequence; reaching the return below means every lookup passed.
      id = R.id.writeToExcursionTitleTextView;
      TextView writeToExcursionTitleTextView = rootView.findViewById(id);
      if (writeToExcursionTitleTextView == null) {
        break missingId;
      }

      // Builds the binding only when every lookup succeeded, and casts rootView once more for the
      // private root. The argument order must match the constructor's parameter list exactly: many
      // neighbouring parameters share a type, so a swap would still compile.
      return new ActivityComplexCardBinding((RelativeLayout) rootView, Build, Comers, HomeRoom,
          ImageParking, NewsTitle, Parking, PrograssBuild, Progress, Sklad, SliderInfoGk, TPlace,
          aboutComplexLinearLayout, aboutComplexTextView, addressShowRoomOnMapTextView,
          apartmentRelativeLayout, bigMap, btnOtherNews, buildprice, buttonPlan,
          callBackRelativeLayout, callButton, circl1, circl2, circl3, commercialImageView,
          commercialPriceTextView, commercialRelativeLayout, compassImageView,
          complexAddressTextView, complexIconRoundedImageView, complexInformationButton,
          complexLocationConstraintLayout, complexNameTextView, complexesRecommendationLinearLayout,
          complexesRecommendationRecyclerView, complexesRecommendationTitle, customScrollView,
          descriptionLifeInComplexTextView, developersDocumentationButton, emptyImg,
          excursionImageView, excursionsDescriptionTextView, excursionsLinearLayout,
          excursionsTitleTextView, featuresDescriptionTextView, featuresLinearLayout,
          featuresRecyclerView, featuresTitleTextView, frameLayout, genPlanContainerLinearLayout,
          genPlanImageView, genPlanL, genPlanRadioButton, genPlanWrapper, genplan,
          goToShowRoomButton, gradient, homeprice, houseImageView, iconShowRoomRoundedImageView,
          lifeInComplexLinearLayout, lifeInComplexRecyclerView, liveLinearLayout, main, map,
          mapContainerConstraintLayout, mapRadioButton, moreLifeItemsButton, nameGkTextView,
          nameShowRoomOnMapTextView, news, newsRecyclerView, parentContainer, parkingPriceTextView,
          parkingRelativeLayout, preLoader, progressArrowImageView, progressModel, redCirlce,
          roundKorner, showMoreAboutComplexTextView, showroomLinearLayout,
          signUpForExcursionsButton, slider, spinLinearLayout, storagePriceTextView,
          switchGenPlanAndMapRadioGroup, timePlaceRelativeLayout, titleLifeInComplexTextView,
          titleLocationTextView, binding_toolBarInclude, viewPagerInfoGk,
          waitingGidDescriptionTextView, waitingGidTitleTextView,
          writeToExcursionDescriptionTextView, writeToExcursionTitleTextView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name. For example, with big_map absent, id equals R.id.big_map here, and
    // the message ends with a name ending in id/big_map.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. The
    // message carries the resource name rather than the raw number, so the missing view can be
    // found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
