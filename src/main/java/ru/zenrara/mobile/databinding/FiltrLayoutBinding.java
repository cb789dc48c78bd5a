/*
 * Gives typed access to the views of the filtr_layout screen: a RelativeLayout root holding a
 * RangeSeekBar, a spinner, min and max price labels, several LinearLayout sections, a header, a
 * progress bar and buttons. Both inflate overloads build the view tree and hand it to bind, and
 * callers with an already inflated root can call bind directly. bind resolves every child by ID
 * and stops at the first one it cannot find, so any binding it returns holds fourteen non-null
 * child references plus the root.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.RangeSeekBar;

public final class FiltrLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RangeSeekBar CostHome;

  @NonNull
  public final LinearLayout PlaceLin;

  @NonNull
  public final ProgressBar ProgressLoadFiltr;

  @NonNull
  public final AppCompatSpinner Spinner;

  @NonNull
  public final TextView TextMaxPrice;

  @NonNull
  public final TextView TextMinPrice;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final Button btnShowPlace;

  @NonNull
  public final LinearLayout cost;

  @NonNull
  public final LinearLayout datelife;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final LinearLayout place;

  @NonNull
  public final TextView resetFiltersTextView;

  private FiltrLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RangeSeekBar CostHome,
      @NonNull LinearLayout PlaceLin, @NonNull ProgressBar ProgressLoadFiltr,
      @NonNull AppCompatSpinner Spinner, @NonNull TextView TextMaxPrice,
      @NonNull TextView TextMinPrice, @NonNull ImageView backImageView,
      @NonNull Button btnShowPlace, @NonNull LinearLayout cost, @NonNull LinearLayout datelife,
      @NonNull TextView descriptionTextView, @NonNull ConstraintLayout head,
      @NonNull LinearLayout place, @NonNull TextView resetFiltersTextView) {
    this.rootView = rootView;
    this.CostHome = CostHome;
    this.PlaceLin = PlaceLin;
    this.ProgressLoadFiltr = ProgressLoadFiltr;
    this.Spinner = Spinner;
    this.TextMaxPrice = TextMaxPrice;
    this.TextMinPrice = TextMinPrice;
    this.backImageView = backImageView;
    this.btnShowPlace = btnShowPlace;
    this.cost = cost;
    this.datelife = datelife;
    this.descriptionTextView = descriptionTextView;
    this.head = head;
    this.place = place;
    this.resetFiltersTextView = resetFiltersTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent, when given, only supplies layout
    // parameters for the root. Attaching is done by hand afterwards so that bind always receives
    // the layout's own root, not the parent that inflate returns when it attaches itself.
    View root = inflater.inflate(R.layout.filtr_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltrLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup being tried, so when the block is left early it names
    // the view that was missing.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception; if
    // every lookup succeeds, the method returns from inside the block instead.
    missingId: {
      id = R.id.Cost_home;
      // findViewById searches rootView and its descendants. Lookups run in the order below, so if
      // both Spinner and head were absent, only Spinner would be reported, because the break at
      // its check ends the search.
      RangeSeekBar CostHome = rootView.findViewById(id);
      if (CostHome == null) {
        break missingId;
      }

      id = R.id.PlaceLin;
      LinearLayout PlaceLin = rootView.findViewById(id);
      if (PlaceLin == null) {
        break missingId;
      }

      id = R.id.ProgressLoadFiltr;
      ProgressBar ProgressLoadFiltr = rootView.findViewById(id);
      if (ProgressLoadFiltr == null) {
        break missingId;
      }

      id = R.id.Spinner;
      AppCompatSpinner Spinner = rootView.findViewById(id);
      if (Spinner == null) {
        break missingId;
      }

      id = R.id.TextMaxPrice;
      TextView TextMaxPrice = rootView.findViewById(id);
      if (TextMaxPrice == null) {
        break missingId;
      }

      id = R.id.TextMinPrice;
      TextView TextMinPrice = rootView.findViewById(id);
      if (TextMinPrice == null) {
        break missingId;
      }

      id = R.id.back_imageView;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.btn_show_place;
      Button btnShowPlace = rootView.findViewById(id);
      if (btnShowPlace == null) {
        break missingId;
      }

      id = R.id.cost;
      LinearLayout cost = rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.datelife;
      LinearLayout datelife = rootView.findViewById(id);
      if (datelife == null) {
        break missingId;
      }

      id = R.id.description_textView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.head;
      ConstraintLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.place;
      LinearLayout place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      id = R.id.resetFiltersTextView;
      TextView resetFiltersTextView = rootView.findViewById(id);
      if (resetFiltersTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type fails with
      // ClassCastException even when every child was found.
      return new FiltrLayoutBinding((RelativeLayout) rootView, CostHome, PlaceLin,
          ProgressLoadFiltr, Spinner, TextMaxPrice, TextMinPrice, backImageView, btnShowPlace, cost,
          datelife, descriptionTextView, head, place, resetFiltersTextView);
    }
    // getResourceName gives the full package:type/entry name, for example
    // ru.zenrara.mobile:id/Spinner when the Spinner lookup failed, and that name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
