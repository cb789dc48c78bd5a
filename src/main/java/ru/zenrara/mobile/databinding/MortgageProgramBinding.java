/*
 * Binds the twelve named views of the mortgage_program layout, among them a radio button, title,
 * description, expand arrow, an ExpandableLayout, rate, period and monthly payment text views, and
 * a banks container. inflate creates the tree, and bind resolves each view by id in a fixed order,
 * failing with a NullPointerException that names the first absent id. On success every field is
 * set once in the constructor and never changes, and callers read the public fields directly.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.zenrara.mobile.R;

public final class MortgageProgramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.banks_container, and most fields here pair with snake_case ids in the same
   * way (card_layout for cardLayout), while headerLayout is looked up by an id spelled exactly
   * like the field.
   */
  @NonNull
  public final LinearLayoutCompat banksContainer;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final RadioButton check;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView expandArrow;

  /**
   * ExpandableLayout comes from the net.cachapa expandablelayout library rather than the platform,
   * so the lookup in bind checks against that class.
   */
  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final TextView monthPayment;

  @NonNull
  public final TextView periodTo;

  @NonNull
  public final TextView rateFrom;

  @NonNull
  public final TextView title;

  private MortgageProgramBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat banksContainer, @NonNull CardView cardLayout,
      @NonNull RadioButton check, @NonNull TextView description, @NonNull ImageView expandArrow,
      @NonNull ExpandableLayout expandLayout, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayoutCompat infoLayout, @NonNull TextView monthPayment,
      @NonNull TextView periodTo, @NonNull TextView rateFrom, @NonNull TextView title) {
    this.rootView = rootView;
    this.banksContainer = banksContainer;
    this.cardLayout = cardLayout;
    this.check = check;
    this.description = description;
    this.expandArrow = expandArrow;
    this.expandLayout = expandLayout;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.monthPayment = monthPayment;
    this.periodTo = periodTo;
    this.rateFrom = rateFrom;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MortgageProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters during inflation; the view is added to it
    // below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.mortgage_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MortgageProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run top to bottom, so if check and description are both missing, id ends as
    // R.id.check and only that name is reported, because the later lookups never run.
    missingId: {
      id = R.id.banks_container;
      // findViewById searches rootView and all its descendants; a found view of a different type
      // makes this assignment throw ClassCastException instead of taking the missing-id path.
      LinearLayoutCompat banksContainer = rootView.findViewById(id);
      if (banksContainer == null) {
        break missingId;
      }

      id = R.id.card_layout;
      CardView cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.check;
      RadioButton check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = rootView.findViewById(id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      ExpandableLayout expandLayout = rootView.findViewById(id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayoutCompat infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.month_payment;
      TextView monthPayment = rootView.findViewById(id);
      if (monthPayment == null) {
        break missingId;
      }

      id = R.id.period_to;
      TextView periodTo = rootView.findViewById(id);
      if (periodTo == null) {
        break missingId;
      }

      id = R.id.rate_from;
      TextView rateFrom = rootView.findViewById(id);
      if (rateFrom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout, and all twelve child
      // views are known non-null at this point.
      return new MortgageProgramBinding((RelativeLayout) rootView, banksContainer, cardLayout, check,
          description, expandArrow, expandLayout, headerLayout, infoLayout, monthPayment, periodTo,
          rateFrom, title);
    }
    // The id left behind by the failing check is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
