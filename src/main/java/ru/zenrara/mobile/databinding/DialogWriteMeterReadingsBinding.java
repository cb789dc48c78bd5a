package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;
import ru.zenrara.mobile.main.views.EditTextWithPostfix;

/**
 * Binding for dialog_write_meter_readings. All twelve child views are required, and the layout
 * must declare each under the exact class of its field, including the app's own
 * EditTextWithPostfix and PikProgressBar.
 */
public final class DialogWriteMeterReadingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView counterNumberTextView;

  @NonNull
  public final TextView inputReadingsMeterTitleTextView;

  @NonNull
  public final EditTextWithPostfix meterReadingsValueEditView;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final MaterialButton saveMeterReadingsButton;

  @NonNull
  public final TextView textWindowFailMeter;

  @NonNull
  public final CoordinatorLayout topSnackbarLayout;

  @NonNull
  public final RelativeLayout windowFailCloseViewMeter;

  @NonNull
  public final RoundKornerRelativeLayout windowFailMeter;

  /**
   * Fields are set once and never reassigned. Callers hold references into the inflated tree, so
   * changes to these views show in the dialog.
   */
  private DialogWriteMeterReadingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentsRecyclerView, @NonNull ImageButton closeButton,
      @NonNull TextView counterNumberTextView, @NonNull TextView inputReadingsMeterTitleTextView,
      @NonNull EditTextWithPostfix meterReadingsValueEditView, @NonNull PikProgressBar progress,
      @NonNull View progressBackground, @NonNull MaterialButton saveMeterReadingsButton,
      @NonNull TextView textWindowFailMeter, @NonNull CoordinatorLayout topSnackbarLayout,
      @NonNull RelativeLayout windowFailCloseViewMeter,
      @NonNull RoundKornerRelativeLayout windowFailMeter) {
    this.rootView = rootView;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.closeButton = closeButton;
    this.counterNumberTextView = counterNumberTextView;
    this.inputReadingsMeterTitleTextView = inputReadingsMeterTitleTextView;
    this.meterReadingsValueEditView = meterReadingsValueEditView;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.saveMeterReadingsButton = saveMeterReadingsButton;
    this.textWindowFailMeter = textWindowFailMeter;
    this.topSnackbarLayout = topSnackbarLayout;
    this.windowFailCloseViewMeter = windowFailCloseViewMeter;
    this.windowFailMeter = windowFailMeter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteMeterReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped. Use the three-argument form
    // when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false, with addView below, lets bind receive the dialog root rather than parent.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_write_meter_readings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteMeterReadingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups follow alphabetical field order. This fixes which view is named when several are
    // absent.
    missingId: {
      id = R.id.attachments_recycler_view;
      RecyclerView attachmentsRecyclerView = rootView.findViewById(id);
      if (attachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.counter_number_text_view;
      TextView counterNumberTextView = rootView.findViewById(id);
      if (counterNumberTextView == null) {
        break missingId;
      }

      id = R.id.input_readings_meter_title_text_view;
      TextView inputReadingsMeterTitleTextView = rootView.findViewById(id);
      if (inputReadingsMeterTitleTextView == null) {
        break missingId;
      }

      id = R.id.meter_readings_value_edit_view;
      // The assignment casts to the declared type. A view of another class under this id throws
      // ClassCastException instead of breaking out with a missing-id message.
      EditTextWithPostfix meterReadingsValueEditView = rootView.findViewById(id);
      if (meterReadingsValueEditView == null) {
        break missingId;
      }

      id = R.id.progress;
      PikProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBackground;
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.save_meter_readings_button;
      MaterialButton saveMeterReadingsButton = rootView.findViewById(id);
      if (saveMeterReadingsButton == null) {
        break missingId;
      }

      id = R.id.textWindowFailMeter;
      TextView textWindowFailMeter = rootView.findViewById(id);
      if (textWindowFailMeter == null) {
        break missingId;
      }

      id = R.id.top_snackbar_layout;
      CoordinatorLayout topSnackbarLayout = rootView.findViewById(id);
      if (topSnackbarLayout == null) {
        break missingId;
      }

      id = R.id.windowFailCloseViewMeter;
      RelativeLayout windowFailCloseViewMeter = rootView.findViewById(id);
      if (windowFailCloseViewMeter == null) {
        break missingId;
      }

      id = R.id.windowFailMeter;
      RoundKornerRelativeLayout windowFailMeter = rootView.findViewById(id);
      if (windowFailMeter == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here, after all twelve
      // children were found.
      return new DialogWriteMeterReadingsBinding((ConstraintLayout) rootView,
          attachmentsRecyclerView, closeButton, counterNumberTextView, inputReadingsMeterTitleTextView,
          meterReadingsValueEditView, progress, progressBackground, saveMeterReadingsButton,
          textWindowFailMeter, topSnackbarLayout, windowFailCloseViewMeter, windowFailMeter);
    }
    // The message carries the full resource name of the missing view, not just its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
