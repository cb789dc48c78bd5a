/*
 * Binds the views of the fragment_filter_complex layout to typed fields, so calling code can reach
 * each filter control without its own lookups. inflate builds the view tree from the layout and
 * hands its root to bind. bind looks up every required id in a fixed order, wraps the four
 * FilterButtonBinding includes and the one FilterCountItemBinding include, then passes everything
 * to the private constructor. If any id is absent, bind throws a NullPointerException naming the
 * first missing resource, so it never returns a partly filled binding. All fields are final and
 * set once, so a binding stays tied to the one tree it was built from.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

/**
 * Holds one reference per id that bind looks up. Instances come only from bind, since the
 * constructor is private, so every instance has passed all of bind's null checks.
 */
public final class FragmentFilterComplexBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's root must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from a view that bind has already checked, so none of
   * them is null after construction.
   */
  @NonNull
  public final RecyclerView additionallyRecyclerView;

  @NonNull
  public final RadioButton allFinishingRadioButton;

  @NonNull
  public final Button btnShowFlats;

  /**
   * Looked up through R.id.button_layout; the field name is the camel-case form of that snake-case
   * id, as with closeImageView and close_image_view.
   */
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final MaterialButton byTransportButton;

  @NonNull
  public final ImageButton closeImageView;

  /**
   * Holds a binding for an included layout, not a raw view. bind builds it by passing the
   * include's root view to FilterButtonBinding.bind.
   */
  @NonNull
  public final FilterButtonBinding districtsInclude;

  @NonNull
  public final RelativeLayout finishingLayout;

  @NonNull
  public final RadioGroup finishingRadioGroup;

  @NonNull
  public final TextView flatTitleTextView;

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
  public final ConstraintLayout haveStoreroomsConstraintLayout;

  @NonNull
  public final SwitchCompat haveStoreroomsSwitchCompat;

  @NonNull
  public final TextView haveStoreroomsTextView;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final MaterialButtonToggleGroup movementMaterialButtonToggleGroup;

  @NonNull
  public final ConstraintLayout newProjectsAndBulksConstraintLayout;

  @NonNull
  public final SwitchCompat newProjectsAndBulksSwitchCompat;

  @NonNull
  public final TextView newProjectsAndBulksTextView;

  @NonNull
  public final MaterialButton onFootButton;

  @NonNull
  public final RecyclerView parkingRecyclerView;

  @NonNull
  public final TextView parkingTextView;

  /**
   * Unlike the four FilterButtonBinding includes, this include is wrapped with
   * FilterCountItemBinding.bind, so it exposes that binding's own fields.
   */
  @NonNull
  public final FilterCountItemBinding priceInclude;

  @NonNull
  public final ProgressBar progressLoadFiltr;

  @NonNull
  public final FilterButtonBinding projectsInclude;

  @NonNull
  public final RecyclerView registrationRecyclerView;

  @NonNull
  public final TextView registrationTextView;

  @NonNull
  public final TextView resetFiltersTextView;

  @NonNull
  public final LinearLayout roomsLayout;

  @NonNull
  public final HorizontalScrollView settlementHorizontalScrollView;

  @NonNull
  public final FilterButtonBinding settlementInclude;

  @NonNull
  public final RadioButton settlementNoSelectedNowRadioButton;

  @NonNull
  public final RadioButton settlementNowRadioButton;

  @NonNull
  public final RadioGroup settlementRadioGroup;

  @NonNull
  public final RadioButton settlementToEndOfYearRadioButton;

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
  public final FilterButtonBinding timeToMetroInclude;

  @NonNull
  public final TextView titleFinishingTextView;

  /**
   * Declared as RoundKornerRelativeLayout, as type3 is, while type1 and type2 are plain
   * RelativeLayout. The view with each id must match its declared class, or the implicit cast when
   * bind assigns the result of findViewById fails.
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
   * Only stores its arguments, because all lookups and null checks happen in bind. The parameter
   * order must match the argument order at the call in bind. Many neighbouring parameters share a
   * type, such as the four LinearLayout fonType views, so a swapped pair would still compile.
   */
  private FragmentFilterComplexBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView additionallyRecyclerView, @NonNull RadioButton allFinishingRadioButton,
      @NonNull Button btnShowFlats, @NonNull ConstraintLayout buttonLayout,
      @NonNull MaterialButton byTransportButton, @NonNull ImageButton closeImageView,
      @NonNull FilterButtonBinding districtsInclude, @NonNull RelativeLayout finishingLayout,
      @NonNull RadioGroup finishingRadioGroup, @NonNull TextView flatTitleTextView,
      @NonNull LinearLayout fonType0, @NonNull LinearLayout fonType1,
      @NonNull LinearLayout fonType2, @NonNull LinearLayout fonType3,
      @NonNull TextView generalTitleTextView,
      @NonNull ConstraintLayout haveStoreroomsConstraintLayout,
      @NonNull SwitchCompat haveStoreroomsSwitchCompat, @NonNull TextView haveStoreroomsTextView,
      @NonNull NestedScrollView mainScrollView,
      @NonNull MaterialButtonToggleGroup movementMaterialButtonToggleGroup,
      @NonNull ConstraintLayout newProjectsAndBulksConstraintLayout,
      @NonNull SwitchCompat newProjectsAndBulksSwitchCompat,
      @NonNull TextView newProjectsAndBulksTextView, @NonNull MaterialButton onFootButton,
      @NonNull RecyclerView parkingRecyclerView, @NonNull TextView parkingTextView,
      @NonNull FilterCountItemBinding priceInclude, @NonNull ProgressBar progressLoadFiltr,
      @NonNull FilterButtonBinding projectsInclude,
      @NonNull RecyclerView registrationRecyclerView, @NonNull TextView registrationTextView,
      @NonNull TextView resetFiltersTextView, @NonNull LinearLayout roomsLayout,
      @NonNull HorizontalScrollView settlementHorizontalScrollView,
      @NonNull FilterButtonBinding settlementInclude,
      @NonNull RadioButton settlementNoSelectedNowRadioButton,
      @NonNull RadioButton settlementNowRadioButton, @NonNull RadioGroup settlementRadioGroup,
      @NonNull RadioButton settlementToEndOfYearRadioButton,
      @NonNull TabLayout switchGeneralOrFlatTabLayout, @NonNull TextView text0,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull FilterButtonBinding timeToMetroInclude, @NonNull TextView titleFinishingTextView,
      @NonNull RoundKornerRelativeLayout type0, @NonNull RelativeLayout type1,
      @NonNull RelativeLayout type2, @NonNull RoundKornerRelativeLayout type3,
      @NonNull RadioButton withFinishingRadioButton,
      @NonNull RadioButton withoutFinishingRadioButton, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.additionallyRecyclerView = additionallyRecyclerView;
    this.allFinishingRadioButton = allFinishingRadioButton;
    this.btnShowFlats = btnShowFlats;
    this.buttonLayout = buttonLayout;
    this.byTransportButton = byTransportButton;
    this.closeImageView = closeImageView;
    this.districtsInclude = districtsInclude;
    this.finishingLayout = finishingLayout;
    this.finishingRadioGroup = finishingRadioGroup;
    this.flatTitleTextView = flatTitleTextView;
    this.fonType0 = fonType0;
    this.fonType1 = fonType1;
    this.fonType2 = fonType2;
    this.fonType3 = fonType3;
    this.generalTitleTextView = generalTitleTextView;
    this.haveStoreroomsConstraintLayout = haveStoreroomsConstraintLayout;
    this.haveStoreroomsSwitchCompat = haveStoreroomsSwitchCompat;
    this.haveStoreroomsTextView = haveStoreroomsTextView;
    this.mainScrollView = mainScrollView;
    this.movementMaterialButtonToggleGroup = movementMaterialButtonToggleGroup;
    this.newProjectsAndBulksConstraintLayout = newProjectsAndBulksConstraintLayout;
    this.newProjectsAndBulksSwitchCompat = newProjectsAndBulksSwitchCompat;
    this.newProjectsAndBulksTextView = newProjectsAndBulksTextView;
    this.onFootButton = onFootButton;
    this.parkingRecyclerView = parkingRecyclerView;
    this.parkingTextView = parkingTextView;
    this.priceInclude = priceInclude;
    this.progressLoadFiltr = progressLoadFiltr;
    this.projectsInclude = projectsInclude;
    this.registrationRecyclerView = registrationRecyclerView;
    this.registrationTextView = registrationTextView;
    this.resetFiltersTextView = resetFiltersTextView;
    this.roomsLayout = roomsLayout;
    this.settlementHorizontalScrollView = settlementHorizontalScrollView;
    this.settlementInclude = settlementInclude;
    this.settlementNoSelectedNowRadioButton = settlementNoSelectedNowRadioButton;
    this.settlementNowRadioButton = settlementNowRadioButton;
    this.settlementRadioGroup = settlementRadioGroup;
    this.settlementToEndOfYearRadioButton = settlementToEndOfYearRadioButton;
    this.switchGeneralOrFlatTabLayout = switchGeneralOrFlatTabLayout;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.timeToMetroInclude = timeToMetroInclude;
    this.titleFinishingTextView = titleFinishingTextView;
    this.type0 = type0;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.withFinishingRadioButton = withFinishingRadioButton;
    this.withoutFinishingRadioButton = withoutFinishingRadioButton;
    this.wrapper = wrapper;
  }

  /**
   * Declares ConstraintLayout rather than plain View as the return type, which the ViewBinding
   * interface allows through a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root's layout_ attributes then have no container to
   * generate layout params from.
   */
  @NonNull
  public static FragmentFilterComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build the root's layout params from it, even though the
   * inflate call itself never attaches. When attachToParent is true, parent must be non-null,
   * since addView is called on it directly.
   */
  @NonNull
  public static FragmentFilterComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, LayoutInflater returns the inflated root itself. With true
    // it would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_filter_complex, parent, false);
    // Attaching by hand after inflation keeps the root, not the parent, as the value handed to
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, whether it came from inflate or was
   * inflated elsewhere. findViewById on rootView searches rootView and all its descendants, so ids
   * are found at any depth. The checks run one after another, and the first absent id ends the
   * search. For example, if only wrapper is missing, every earlier lookup succeeds and the
   * exception names the wrapper id.
   */
  @NonNull
  public static FragmentFilterComplexBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // A labeled block with one shared throw path stands in for a separate throw after each lookup.
    // Every successful path returns from inside the block, so control only reaches the code after
    // it when some lookup found nothing.
    missingId: {
      id = R.id.additionallyRecyclerView;
      // The assignment casts the result to RecyclerView. A view with this id but of another class
      // would throw ClassCastException here rather than take the break.
      RecyclerView additionallyRecyclerView = rootView.findViewById(id);
      if (additionallyRecyclerView == null) {
        break missingId;
      }

      id = R.id.allFinishingRadioButton;
      RadioButton allFinishingRadioButton = rootView.findViewById(id);
      if (allFinishingRadioButton == null) {
        break missingId;
      }

      id = R.id.btnShowFlats;
      Button btnShowFlats = rootView.findViewById(id);
      if (btnShowFlats == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.byTransportButton;
      MaterialButton byTransportButton = rootView.findViewById(id);
      if (byTransportButton == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      ImageButton closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.districtsInclude;
      // Include targets are fetched as plain View, because only their presence is checked at this
      // step. The typed wrapper is built on the following line.
      View districtsInclude = rootView.findViewById(id);
      if (districtsInclude == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never given null. Anything it does
      // about its own inner views happens here, before any later outer id is checked.
      FilterButtonBinding binding_districtsInclude = FilterButtonBinding.bind(districtsInclude);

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

      id = R.id.flatTitleTextView;
      TextView flatTitleTextView = rootView.findViewById(id);
      if (flatTitleTextView == null) {
        break missingId;
      }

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

      id = R.id.haveStoreroomsConstraintLayout;
      ConstraintLayout haveStoreroomsConstraintLayout = rootView.findViewById(id);
      if (haveStoreroomsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.haveStoreroomsSwitchCompat;
      SwitchCompat haveStoreroomsSwitchCompat = rootView.findViewById(id);
      if (haveStoreroomsSwitchCompat == null) {
        break missingId;
      }

      id = R.id.haveStoreroomsTextView;
      TextView haveStoreroomsTextView = rootView.findViewById(id);
      if (haveStoreroomsTextView == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = rootView.findViewById(id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.movementMaterialButtonToggleGroup;
      MaterialButtonToggleGroup movementMaterialButtonToggleGroup = rootView.findViewById(id);
      if (movementMaterialButtonToggleGroup == null) {
        break missingId;
      }

      id = R.id.newProjectsAndBulksConstraintLayout;
      ConstraintLayout newProjectsAndBulksConstraintLayout = rootView.findViewById(id);
      if (newProjectsAndBulksConstraintLayout == null) {
        break missingId;
      }

      id = R.id.newProjectsAndBulksSwitchCompat;
      SwitchCompat newProjectsAndBulksSwitchCompat = rootView.findViewById(id);
      if (newProjectsAndBulksSwitchCompat == null) {
        break missingId;
      }

      id = R.id.newProjectsAndBulksTextView;
      TextView newProjectsAndBulksTextView = rootView.findViewById(id);
      if (newProjectsAndBulksTextView == null) {
        break missingId;
      }

      id = R.id.onFootButton;
      MaterialButton onFootButton = rootView.findViewById(id);
      if (onFootButton == null) {
        break missingId;
      }

      id = R.id.parkingRecyclerView;
      RecyclerView parkingRecyclerView = rootView.findViewById(id);
      if (parkingRecyclerView == null) {
        break missingId;
      }

      id = R.id.parkingTextView;
      TextView parkingTextView = rootView.findViewById(id);
      if (parkingTextView == null) {
        break missingId;
      }

      id = R.id.priceInclude;
      View priceInclude = rootView.findViewById(id);
      if (priceInclude == null) {
        break missingId;
      }
      // The include's root goes to FilterCountItemBinding.bind, so the priceInclude field holds
      // that binding type rather than FilterButtonBinding.
      FilterCountItemBinding binding_priceInclude = FilterCountItemBinding.bind(priceInclude);

      id = R.id.progressLoadFiltr;
      ProgressBar progressLoadFiltr = rootView.findViewById(id);
      if (progressLoadFiltr == null) {
        break missingId;
      }

      id = R.id.projectsInclude;
      View projectsInclude = rootView.findViewById(id);
      if (projectsInclude == null) {
        break missingId;
      }
      FilterButtonBinding binding_projectsInclude = FilterButtonBinding.bind(projectsInclude);

      id = R.id.registrationRecyclerView;
      RecyclerView registrationRecyclerView = rootView.findViewById(id);
      if (registrationRecyclerView == null) {
        break missingId;
      }

      id = R.id.registrationTextView;
      TextView registrationTextView = rootView.findViewById(id);
      if (registrationTextView == null) {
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

      id = R.id.settlementHorizontalScrollView;
      HorizontalScrollView settlementHorizontalScrollView = rootView.findViewById(id);
      if (settlementHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.settlementInclude;
      View settlementInclude = rootView.findViewById(id);
      if (settlementInclude == null) {
        break missingId;
      }
      FilterButtonBinding binding_settlementInclude = FilterButtonBinding.bind(settlementInclude);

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

      id = R.id.settlementToEndOfYearRadioButton;
      RadioButton settlementToEndOfYearRadioButton = rootView.findViewById(id);
      if (settlementToEndOfYearRadioButton == null) {
        break missingId;
      }

      id = R.id.switchGeneralOrFlatTabLayout;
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

      id = coil.svg.R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.timeToMetroInclude;
      View timeToMetroInclude = rootView.findViewById(id);
      if (timeToMetroInclude == null) {
        break missingId;
      }
      // Last of the four FilterButtonBinding includes. districtsInclude, projectsInclude and
      // settlementInclude are wrapped the same way at their own steps.
      FilterButtonBinding binding_timeToMetroInclude = FilterButtonBinding.bind(timeToMetroInclude);

      id = R.id.titleFinishingTextView;
      TextView titleFinishingTextView = rootView.findViewById(id);
      if (titleFinishingTextView == null) {
        break missingId;
      }

      id = R.id.type0;
      // findViewById is generic, so the cast to RoundKornerRelativeLayout happens at this
      // assignment. A view of another class with this id throws there instead of reaching the null
      // check.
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

      id = R.id.wrapper;
      LinearLayout wrapper = rootView.findViewById(id);
      if (wrapper == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast of rootView to ConstraintLayout
      // happens only here, so a root of another class passes all the id checks and then throws
      // ClassCastException.
      return new FragmentFilterComplexBinding((ConstraintLayout) rootView, additionallyRecyclerView,
          allFinishingRadioButton, btnShowFlats, buttonLayout, byTransportButton, closeImageView,
          binding_districtsInclude, finishingLayout, finishingRadioGroup, flatTitleTextView,
          fonType0, fonType1, fonType2, fonType3, generalTitleTextView,
          haveStoreroomsConstraintLayout, haveStoreroomsSwitchCompat, haveStoreroomsTextView,
          mainScrollView, movementMaterialButtonToggleGroup, newProjectsAndBulksConstraintLayout,
          newProjectsAndBulksSwitchCompat, newProjectsAndBulksTextView, onFootButton,
          parkingRecyclerView, parkingTextView, binding_priceInclude, progressLoadFiltr,
          binding_projectsInclude, registrationRecyclerView, registrationTextView,
          resetFiltersTextView, roomsLayout, settlementHorizontalScrollView,
          binding_settlementInclude, settlementNoSelectedNowRadioButton, settlementNowRadioButton,
          settlementRadioGroup, settlementToEndOfYearRadioButton, switchGeneralOrFlatTabLayout,
          text0, text1, text2, text3, binding_timeToMetroInclude, titleFinishingTextView, type0,
          type1, type2, type3, withFinishingRadioButton, withoutFinishingRadioButton, wrapper);
    }
    // Runs only after a break, with id holding the first missing view's id. getResourceName turns
    // that number into a package:type/entry name for the message. The local String can reuse the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's @NonNull result true on every path
    // that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
