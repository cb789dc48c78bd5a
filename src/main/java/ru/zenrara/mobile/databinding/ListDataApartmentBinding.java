/*
 * Holds typed references to the views of the list_data_apartment layout so callers reach each
 * child without repeated lookups. An instance comes from one of the two inflate methods or from
 * handing an already inflated root to bind. Both inflate routes end in bind, which looks up every
 * child by id and passes them all to the private constructor. Every field is final and set once.
 * If any id cannot be found, bind throws rather than returning a partly filled object.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ListDataApartmentBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout or construction fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowAddition;

  @NonNull
  public final TextView article;

  @NonNull
  public final RelativeLayout articleLayout;

  @NonNull
  public final TextView block;

  @NonNull
  public final RelativeLayout btnAddition;

  @NonNull
  public final TextView ceilingHeight;

  @NonNull
  public final TextView ceilingHeightLabel;

  @NonNull
  public final LinearLayout containerAddition;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Typed as ConstraintLayout whatever its name says, so the view under this id must be a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout electricalPowerRelativeLayout;

  @NonNull
  public final TextView electricalPowerValueTextView;

  @NonNull
  public final TextView electricalTitleTextView;

  /**
   * Declared as plain View, so any widget type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView floor;

  /**
   * The view with this id must be a SwitchCompat or a subclass; otherwise the assignment in bind
   * fails at runtime with ClassCastException rather than yielding null.
   */
  @NonNull
  public final SwitchCompat furnitureSwitch;

  @NonNull
  public final RelativeLayout heightContainer;

  @NonNull
  public final TextView location;

  @NonNull
  public final RelativeLayout locationContainer;

  @NonNull
  public final TextView numberOnFloor;

  @NonNull
  public final RelativeLayout numberOnFloorContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceKomfort;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView section;

  @NonNull
  public final RelativeLayout showcaseWindowRelativeLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusLabel;

  /**
   * Typed as View rather than a button class, so bind accepts whatever widget carries this id.
   */
  @NonNull
  public final View tipImageButton;

  @NonNull
  public final TextView type;

  @NonNull
  public final RelativeLayout typeContainer;

  @NonNull
  public final RelativeLayout viewStatus;

  /**
   * Private, so instances come only from bind. It stores each view without checking it, relying on
   * bind to have rejected nulls first.
   */
  private ListDataApartmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowAddition,
      @NonNull TextView article, @NonNull RelativeLayout articleLayout, @NonNull TextView block,
      @NonNull RelativeLayout btnAddition, @NonNull TextView ceilingHeight,
      @NonNull TextView ceilingHeightLabel, @NonNull LinearLayout containerAddition,
      @NonNull TextView descriptionTextView,
      @NonNull ConstraintLayout electricalPowerRelativeLayout,
      @NonNull TextView electricalPowerValueTextView, @NonNull TextView electricalTitleTextView,
      @NonNull View firstDivider, @NonNull TextView floor, @NonNull SwitchCompat furnitureSwitch,
      @NonNull RelativeLayout heightContainer, @NonNull TextView location,
      @NonNull RelativeLayout locationContainer, @NonNull TextView numberOnFloor,
      @NonNull RelativeLayout numberOnFloorContainer, @NonNull TextView price,
      @NonNull TextView priceKomfort, @NonNull RelativeLayout priceLayout,
      @NonNull TextView section, @NonNull RelativeLayout showcaseWindowRelativeLayout,
      @NonNull TextView status, @NonNull TextView statusLabel, @NonNull View tipImageButton,
      @NonNull TextView type, @NonNull RelativeLayout typeContainer,
      @NonNull RelativeLayout viewStatus) {
    this.rootView = rootView;
    this.arrowAddition = arrowAddition;
    this.article = article;
    this.articleLayout = articleLayout;
    this.block = block;
    this.btnAddition = btnAddition;
    this.ceilingHeight = ceilingHeight;
    this.ceilingHeightLabel = ceilingHeightLabel;
    this.containerAddition = containerAddition;
    this.descriptionTextView = descriptionTextView;
    this.electricalPowerRelativeLayout = electricalPowerRelativeLayout;
    this.electricalPowerValueTextView = electricalPowerValueTextView;
    this.electricalTitleTextView = electricalTitleTextView;
    this.firstDivider = firstDivider;
    this.floor = floor;
    this.furnitureSwitch = furnitureSwitch;
    this.heightContainer = heightContainer;
    this.location = location;
    this.locationContainer = locationContainer;
    this.numberOnFloor = numberOnFloor;
    this.numberOnFloorContainer = numberOnFloorContainer;
    this.price = price;
    this.priceKomfort = priceKomfort;
    this.priceLayout = priceLayout;
    this.section = section;
    this.showcaseWindowRelativeLayout = showcaseWindowRelativeLayout;
    this.status = status;
    this.statusLabel = statusLabel;
    this.tipImageButton = tipImageButton;
    this.type = type;
    this.typeContainer = typeContainer;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the LinearLayout that bind received, which is this layout's own top view and not any
   * parent it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * be resolved against.
   */
  @NonNull
  public static ListDataApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDataApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the new root itself rather than the
    // parent. Supplying parent still lets the root's layout parameters be built for that parent's
    // type.
    View root = inflater.inflate(R.layout.list_data_apartment, parent, false);
    // Attaching is done by hand here. Passing true with a null parent makes addView fail with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root and not on the parent, so the lookups only see this layout's
    // views.
    return bind(root);
  }

  /**
   * Looks up the 31 children in field order and writes each id into id before its lookup. On the
   * first null, the break leaves the labeled block with id naming the view that was absent.
   */
  @NonNull
  public static ListDataApartmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it tells the code below which view was
    // missing.
    int id;
    // Labeled block used as the single exit for every failure. The success path returns from
    // inside it, so control only reaches the code after it through a break.
    missingId: {
      // Example: if the layout had no arrowAddition view, this first break skips all 30 later
      // lookups and the message below names R.id.arrowAddition.
      id = R.id.arrowAddition;
      // findViewById checks rootView itself and its whole subtree and returns the first match, so
      // a duplicated id binds whichever copy is found first.
      ImageView arrowAddition = rootView.findViewById(id);
      if (arrowAddition == null) {
        break missingId;
      }

      id = R.id.article;
      TextView article = rootView.findViewById(id);
      if (article == null) {
        break missingId;
      }

      id = R.id.articleLayout;
      RelativeLayout articleLayout = rootView.findViewById(id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.block;
      TextView block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }

      id = R.id.btnAddition;
      RelativeLayout btnAddition = rootView.findViewById(id);
      if (btnAddition == null) {
        break missingId;
      }

      id = R.id.ceilingHeight;
      TextView ceilingHeight = rootView.findViewById(id);
      if (ceilingHeight == null) {
        break missingId;
      }

      id = R.id.ceilingHeightLabel;
      TextView ceilingHeightLabel = rootView.findViewById(id);
      if (ceilingHeightLabel == null) {
        break missingId;
      }

      id = R.id.containerAddition;
      LinearLayout containerAddition = rootView.findViewById(id);
      if (containerAddition == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.electricalPowerRelativeLayout;
      ConstraintLayout electricalPowerRelativeLayout = rootView.findViewById(id);
      if (electricalPowerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.electricalPowerValueTextView;
      TextView electricalPowerValueTextView = rootView.findViewById(id);
      if (electricalPowerValueTextView == null) {
        break missingId;
      }

      id = R.id.electricalTitleTextView;
      TextView electricalTitleTextView = rootView.findViewById(id);
      if (electricalTitleTextView == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = rootView.findViewById(id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.furnitureSwitch;
      SwitchCompat furnitureSwitch = rootView.findViewById(id);
      if (furnitureSwitch == null) {
        break missingId;
      }

      id = R.id.heightContainer;
      RelativeLayout heightContainer = rootView.findViewById(id);
      if (heightContainer == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      RelativeLayout locationContainer = rootView.findViewById(id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.numberOnFloor;
      TextView numberOnFloor = rootView.findViewById(id);
      if (numberOnFloor == null) {
        break missingId;
      }

      id = R.id.numberOnFloorContainer;
      RelativeLayout numberOnFloorContainer = rootView.findViewById(id);
      if (numberOnFloorContainer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceKomfort;
      TextView priceKomfort = rootView.findViewById(id);
      if (priceKomfort == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      RelativeLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.section;
      TextView section = rootView.findViewById(id);
      if (section == null) {
        break missingId;
      }

      id = R.id.showcaseWindowRelativeLayout;
      RelativeLayout showcaseWindowRelativeLayout = rootView.findViewById(id);
      if (showcaseWindowRelativeLayout == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = rootView.findViewById(id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.tipImageButton;
      View tipImageButton = rootView.findViewById(id);
      if (tipImageButton == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      RelativeLayout typeContainer = rootView.findViewById(id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      RelativeLayout viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The cast requires rootView itself to be a
      // LinearLayout.
      return new ListDataApartmentBinding((LinearLayout) rootView, arrowAddition, article,
          articleLayout, block, btnAddition, ceilingHeight, ceilingHeightLabel, containerAddition,
          descriptionTextView, electricalPowerRelativeLayout, electricalPowerValueTextView,
          electricalTitleTextView, firstDivider, floor, furnitureSwitch, heightContainer, location,
          locationContainer, numberOnFloor, numberOnFloorContainer, price, priceKomfort,
          priceLayout, section, showcaseWindowRelativeLayout, status, statusLabel, tipImageButton,
          type, typeContainer, viewStatus);
    }
    // Turns the id recorded before the failed lookup into its full resource name, in the
    // package:id/entry form, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception propagates to whichever inflate or bind call started the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
