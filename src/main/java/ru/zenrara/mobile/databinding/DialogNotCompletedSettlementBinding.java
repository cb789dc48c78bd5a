/*
 * Binds the dialog_not_completed_settlement layout, a ConstraintLayout root holding a header and
 * description text, a RecyclerView of quarters, select and not-now buttons, a progress bar over a
 * background view, and two guidelines. inflate creates the tree and passes it to bind. bind
 * resolves all nine children in a fixed order before calling the constructor. A missing child
 * aborts with a NullPointerException naming its resource, so no partly filled binding can exist.
 * The guidelines are exposed like any other view, so callers can read or move them.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class DialogNotCompletedSettlementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only anchor constraints for other children. They are bound because the layout gives
   * them ids, and a missing one fails bind like any other view.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton notNowButton;

  /**
   * Typed as the app's PikProgressBar. The view at this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PikProgressBar progress;

  /**
   * Typed as plain View, so any kind of view can sit at this id.
   */
  @NonNull
  public final View progressBackground;

  /**
   * Only the RecyclerView is bound here; its adapter and layout manager are left to callers.
   */
  @NonNull
  public final RecyclerView quartersRecyclerView;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final TextView settlementDescriptionTextView;

  @NonNull
  public final TextView settlementHeaderTextView;

  @NonNull
  public final Guideline startGuideline;

  private DialogNotCompletedSettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull MaterialButton notNowButton,
      @NonNull PikProgressBar progress, @NonNull View progressBackground,
      @NonNull RecyclerView quartersRecyclerView, @NonNull MaterialButton selectButton,
      @NonNull TextView settlementDescriptionTextView, @NonNull TextView settlementHeaderTextView,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.notNowButton = notNowButton;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.quartersRecyclerView = quartersRecyclerView;
    this.selectButton = selectButton;
    this.settlementDescriptionTextView = settlementDescriptionTextView;
    this.settlementHeaderTextView = settlementHeaderTextView;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotCompletedSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotCompletedSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.dialog_not_completed_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotCompletedSettlementBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: end guideline, not-now button, progress, background, list, select
    // button, description, header, start guideline. The first null stops the block with id naming
    // that view.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.not_now_button;
      MaterialButton notNowButton = rootView.findViewById(id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.progress;
      // Besides the null check, this assignment casts the found view to PikProgressBar and throws
      // ClassCastException if the type differs.
      PikProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBackground;
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.quarters_recycler_view;
      RecyclerView quartersRecyclerView = rootView.findViewById(id);
      if (quartersRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_button;
      MaterialButton selectButton = rootView.findViewById(id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.settlement_description_text_view;
      TextView settlementDescriptionTextView = rootView.findViewById(id);
      if (settlementDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.settlement_header_text_view;
      TextView settlementHeaderTextView = rootView.findViewById(id);
      if (settlementHeaderTextView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DialogNotCompletedSettlementBinding((ConstraintLayout) rootView, endGuideline,
          notNowButton, progress, progressBackground, quartersRecyclerView, selectButton,
          settlementDescriptionTextView, settlementHeaderTextView, startGuideline);
    }
    // Only reachable by a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
