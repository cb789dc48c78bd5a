/*
 * Binds the views of the fragment_write_electricity_many_meter_readings layout to typed final
 * fields, so callers reach them without repeated lookups. A caller gets an instance from either
 * inflate overload, which inflates the layout and passes the root to bind, or by calling bind on a
 * root that is already inflated. bind looks up every child by id in a fixed order. It either
 * builds the instance with all of them or throws on the first id it cannot find, so a constructed
 * binding never holds a null view.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class FragmentWriteElectricityManyMeterReadingsBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; the cast in bind fixes its type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton attachFileButton;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final Space backgroundSpace;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView meterNumberTextView;

  @NonNull
  public final RecyclerView metersRecyclerView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CoordinatorLayout topSnackbarLayout;

  @NonNull
  public final View topView;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor only stores references and does no checks of its own.
   */
  private FragmentWriteElectricityManyMeterReadingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton attachFileButton, @NonNull RecyclerView attachmentsRecyclerView,
      @NonNull Space backgroundSpace, @NonNull ImageButton closeButton,
      @NonNull TextView meterNumberTextView, @NonNull RecyclerView metersRecyclerView,
      @NonNull MaterialButton saveButton, @NonNull NestedScrollView scroll,
      @NonNull TextView titleTextView, @NonNull CoordinatorLayout topSnackbarLayout,
      @NonNull View topView) {
    this.rootView = rootView;
    this.attachFileButton = attachFileButton;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.backgroundSpace = backgroundSpace;
    this.closeButton = closeButton;
    this.meterNumberTextView = meterNumberTextView;
    this.metersRecyclerView = metersRecyclerView;
    this.saveButton = saveButton;
    this.scroll = scroll;
    this.titleTextView = titleTextView;
    this.topSnackbarLayout = topSnackbarLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere and its layout parameters
   * are not resolved against a container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentWriteElectricityManyMeterReadingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteElectricityManyMeterReadingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. The inflater can still use parent to
    // build layout parameters, and the inflated root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_write_electricity_many_meter_readings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteElectricityManyMeterReadingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the message below names.
    int id;
    missingId: {
      // Each step assigns id before searching, and the searches run in this fixed order; when
      // several views are absent, only the first in this order is reported.
      id = R.id.attach_file_button;
      // findViewById searches rootView and its descendants and returns null when nothing has that
      // id, which triggers the break.
      MaterialButton attachFileButton = rootView.findViewById(id);
      if (attachFileButton == null) {
        break missingId;
      }

      id = R.id.attachments_recycler_view;
      RecyclerView attachmentsRecyclerView = rootView.findViewById(id);
      if (attachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.background_space;
      Space backgroundSpace = rootView.findViewById(id);
      if (backgroundSpace == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.meter_number_text_view;
      TextView meterNumberTextView = rootView.findViewById(id);
      if (meterNumberTextView == null) {
        break missingId;
      }

      id = R.id.meters_recycler_view;
      RecyclerView metersRecyclerView = rootView.findViewById(id);
      if (metersRecyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_snackbar_layout;
      CoordinatorLayout topSnackbarLayout = rootView.findViewById(id);
      if (topSnackbarLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, so bind accepts only roots of that type.
      return new FragmentWriteElectricityManyMeterReadingsBinding((ConstraintLayout) rootView,
          attachFileButton, attachmentsRecyclerView, backgroundSpace, closeButton,
          meterNumberTextView, metersRecyclerView, saveButton, scroll, titleTextView,
          topSnackbarLayout, topView);
    }
    // Turns the failing numeric id into its full resource name, so the exception names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
