/*
 * Wraps the activity_flats layout so callers reach its views through typed final fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up every required child by id in a fixed order, casts the root, and passes all references to the
 * private constructor. A binding exists only if every lookup succeeded; otherwise bind throws an
 * exception naming the first absent id. Fields are assigned once and never change, so one instance
 * stays tied to one inflated tree.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityFlatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LinearLayout bottomSheetLinearLayout;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView chooseTermOfPurchaseTextView;

  @NonNull
  public final TextView complexNameTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView dotTextView;

  @NonNull
  public final RelativeLayout filtr;

  @NonNull
  public final ImageView filtrImage;

  @NonNull
  public final ItemApartmentHeaderBinding header;

  @NonNull
  public final RecyclerView listApartment;

  @NonNull
  public final ConstraintLayout mainApartmentConstraintLayout;

  @NonNull
  public final TextView objectNameTextView;

  @NonNull
  public final RelativeLayout phoneBtn;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final RelativeLayout sortBtn;

  @NonNull
  public final ConstraintLayout titleBack;

  @NonNull
  public final FrameLayout toolBarFrameLayout;

  @NonNull
  public final View viewLinewShadow;

  /**
   * Private so that instances come only from bind, which passes the constructor only non-null
   * references.
   */
  private ActivityFlatsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImageView,
      @NonNull LinearLayout bottomSheetLinearLayout, @NonNull ImageView call,
      @NonNull TextView chooseTermOfPurchaseTextView, @NonNull TextView complexNameTextView,
      @NonNull TextView countTextView, @NonNull TextView dotTextView,
      @NonNull RelativeLayout filtr, @NonNull ImageView filtrImage,
      @NonNull ItemApartmentHeaderBinding header, @NonNull RecyclerView listApartment,
      @NonNull ConstraintLayout mainApartmentConstraintLayout, @NonNull TextView objectNameTextView,
      @NonNull RelativeLayout phoneBtn, @NonNull ImageView sort, @NonNull RelativeLayout sortBtn,
      @NonNull ConstraintLayout titleBack, @NonNull FrameLayout toolBarFrameLayout,
      @NonNull View viewLinewShadow) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.bottomSheetLinearLayout = bottomSheetLinearLayout;
    this.call = call;
    this.chooseTermOfPurchaseTextView = chooseTermOfPurchaseTextView;
    this.complexNameTextView = complexNameTextView;
    this.countTextView = countTextView;
    this.dotTextView = dotTextView;
    this.filtr = filtr;
    this.filtrImage = filtrImage;
    this.header = header;
    this.listApartment = listApartment;
    this.mainApartmentConstraintLayout = mainApartmentConstraintLayout;
    this.objectNameTextView = objectNameTextView;
    this.phoneBtn = phoneBtn;
    this.sort = sort;
    this.sortBtn = sortBtn;
    this.titleBack = titleBack;
    this.toolBarFrameLayout = toolBarFrameLayout;
    this.viewLinewShadow = viewLinewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the root gets no layout params from a container and
   * is attached nowhere.
   */
  @NonNull
  public static ActivityFlatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater with attach set to false, so it can supply layout
   * params for the root while this method decides about attaching. If attachToParent is true,
   * parent must be non-null because addView is then called on it. The view is added before
   * binding, so a failed bind still leaves it in the parent.
   */
  @NonNull
  public static ActivityFlatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlatsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    // Checks stop at the first null. For example, if countTextView is absent, the five earlier
    // views were found and the remaining ones are never looked up. The label and the String
    // declared after the block share a name, but Java keeps labels and variables apart.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bottomSheetLinearLayout;
      LinearLayout bottomSheetLinearLayout = rootView.findViewById(id);
      if (bottomSheetLinearLayout == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.chooseTermOfPurchaseTextView;
      TextView chooseTermOfPurchaseTextView = rootView.findViewById(id);
      if (chooseTermOfPurchaseTextView == null) {
        break missingId;
      }

      id = R.id.complexNameTextView;
      TextView complexNameTextView = rootView.findViewById(id);
      if (complexNameTextView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = rootView.findViewById(id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.dotTextView;
      TextView dotTextView = rootView.findViewById(id);
      if (dotTextView == null) {
        break missingId;
      }

      id = R.id.filtr;
      RelativeLayout filtr = rootView.findViewById(id);
      if (filtr == null) {
        break missingId;
      }

      id = R.id.filtr_image;
      ImageView filtrImage = rootView.findViewById(id);
      if (filtrImage == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is bound right after its null check, so the nested binding only ever receives a
      // view that was found.
      ItemApartmentHeaderBinding binding_header = ItemApartmentHeaderBinding.bind(header);

      id = R.id.list_apartment;
      RecyclerView listApartment = rootView.findViewById(id);
      if (listApartment == null) {
        break missingId;
      }

      // There is no lookup and no id update here: the root is cast directly, so a root that is not
      // a ConstraintLayout fails with ClassCastException instead of the missing-view error.
      ConstraintLayout mainApartmentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.objectNameTextView;
      TextView objectNameTextView = rootView.findViewById(id);
      if (objectNameTextView == null) {
        break missingId;
      }

      id = R.id.phone_btn;
      RelativeLayout phoneBtn = rootView.findViewById(id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.sort_btn;
      RelativeLayout sortBtn = rootView.findViewById(id);
      if (sortBtn == null) {
        break missingId;
      }

      id = R.id.title_back;
      ConstraintLayout titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.toolBarFrameLayout;
      FrameLayout toolBarFrameLayout = rootView.findViewById(id);
      if (toolBarFrameLayout == null) {
        break missingId;
      }

      id = R.id.view_linew_shadow;
      View viewLinewShadow = rootView.findViewById(id);
      if (viewLinewShadow == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for the
      // private rootView field.
      return new ActivityFlatsBinding((ConstraintLayout) rootView, backImageView,
          bottomSheetLinearLayout, call, chooseTermOfPurchaseTextView, complexNameTextView,
          countTextView, dotTextView, filtr, filtrImage, binding_header, listApartment,
          mainApartmentConstraintLayout, objectNameTextView, phoneBtn, sort, sortBtn, titleBack,
          toolBarFrameLayout, viewLinewShadow);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same type as a null dereference; only the
    // first missing view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
