/*
 * Exposes the views of the dialog_program layout through typed public fields: a CoordinatorLayout
 * root with an AppBarLayout, a CollapsingToolbarLayout, a Toolbar with its title, a
 * NestedScrollView, and text fields named bankName, monthPayment, periodTo and rateFrom. Either
 * inflate overload hands the inflated tree to bind. bind looks up all eighteen child views by ID
 * in a fixed order and builds the binding only when every lookup succeeds. A missing view raises a
 * NullPointerException naming the first absent ID, so no partly filled binding is ever returned.
 * Views are only held here, and none is set up or changed.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.zenrara.mobile.R;

public final class DialogProgramBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Apply is bound from R.id.Apply as a Button, the one field whose name starts with a capital
   * letter.
   */
  @NonNull
  public final Button Apply;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout header;

  /**
   * Typed as the AppCompat LinearLayoutCompat, unlike bankLayout and container, so the view at
   * infoLayout must be that class or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat infoLayout;

  /**
   * Declared as plain View, so any view class at R.id.logo is accepted.
   */
  @NonNull
  public final View logo;

  @NonNull
  public final TextView monthPayment;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView periodTo;

  @NonNull
  public final TextView rateFrom;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private DialogProgramBinding(@NonNull CoordinatorLayout rootView, @NonNull Button Apply,
      @NonNull AppBarLayout appbar, @NonNull ImageView back, @NonNull LinearLayout bankLayout,
      @NonNull TextView bankName, @NonNull RelativeLayout cancel,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull LinearLayout container,
      @NonNull RelativeLayout header, @NonNull LinearLayoutCompat infoLayout, @NonNull View logo,
      @NonNull TextView monthPayment, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView periodTo, @NonNull TextView rateFrom, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.Apply = Apply;
    this.appbar = appbar;
    this.back = back;
    this.bankLayout = bankLayout;
    this.bankName = bankName;
    this.cancel = cancel;
    this.collapsingLayout = collapsingLayout;
    this.container = container;
    this.header = header;
    this.infoLayout = infoLayout;
    this.logo = logo;
    this.monthPayment = monthPayment;
    this.nestedScroll = nestedScroll;
    this.periodTo = periodTo;
    this.rateFrom = rateFrom;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root's layout params from the XML are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does it below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgramBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so the break carries out the ID of the first view
    // not found; earlier views in this order are reported first.
    missingId: {
      id = R.id.Apply;
      Button Apply = rootView.findViewById(id);
      if (Apply == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Each assignment also narrows findViewById's result to the field's type, so a view of
      // another class at the ID throws ClassCastException instead of breaking out.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bankLayout;
      LinearLayout bankLayout = rootView.findViewById(id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.cancel;
      RelativeLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayoutCompat infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // Several IDs differ from their field names, as month_payment for monthPayment and
      // nested_scroll for nestedScroll; renaming an ID in the layout means changing the matching
      // R.id here.
      id = R.id.month_payment;
      TextView monthPayment = rootView.findViewById(id);
      if (monthPayment == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.periodTo;
      TextView periodTo = rootView.findViewById(id);
      if (periodTo == null) {
        break missingId;
      }

      id = R.id.rateFrom;
      TextView rateFrom = rootView.findViewById(id);
      if (rateFrom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new DialogProgramBinding((CoordinatorLayout) rootView, Apply, appbar, back, bankLayout,
          bankName, cancel, collapsingLayout, container, header, infoLayout, logo, monthPayment,
          nestedScroll, periodTo, rateFrom, title, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric ID into the name written in the layout so the error
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
