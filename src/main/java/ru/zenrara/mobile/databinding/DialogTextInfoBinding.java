/*
 * Gives typed access to the dialog_text_info views: a close button, header and description text,
 * and four Guideline children of a ConstraintLayout root. inflate produces the root from the
 * layout and hands it to bind. bind looks up seven ids in a fixed order and either builds the
 * holder or throws for the first id absent from the tree. The guidelines are bound like any other
 * child, so a layout that drops one fails at bind time even if callers never touch it.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class DialogTextInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bottomCloseButton;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView settlementDescriptionTextView;

  @NonNull
  public final TextView settlementHeaderTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  private DialogTextInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bottomCloseButton, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endGuideline, @NonNull TextView settlementDescriptionTextView,
      @NonNull TextView settlementHeaderTextView, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomCloseButton = bottomCloseButton;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.settlementDescriptionTextView = settlementDescriptionTextView;
    this.settlementHeaderTextView = settlementHeaderTextView;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, addView does it,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_text_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is cast by assignment; if a view with this id exists but is not a
      // MaterialButton, the cast throws ClassCastException rather than the missing-view error.
      MaterialButton bottomCloseButton = rootView.findViewById(R.id.bottom_close_button);
      if (bottomCloseButton == null) {
        id = R.id.bottom_close_button;
        break missingId;
      }
      Guideline bottomGuideline = rootView.findViewById(R.id.bottom_guideline);
      if (bottomGuideline == null) {
        id = R.id.bottom_guideline;
        break missingId;
      }
      Guideline endGuideline = rootView.findViewById(R.id.end_guideline);
      if (endGuideline == null) {
        id = R.id.end_guideline;
        break missingId;
      }
      TextView settlementDescriptionTextView = rootView.findViewById(R.id.settlement_description_text_view);
      if (settlementDescriptionTextView == null) {
        id = R.id.settlement_description_text_view;
        break missingId;
      }
      TextView settlementHeaderTextView = rootView.findViewById(R.id.settlement_header_text_view);
      if (settlementHeaderTextView == null) {
        id = R.id.settlement_header_text_view;
        break missingId;
      }
      Guideline startGuideline = rootView.findViewById(R.id.start_guideline);
      if (startGuideline == null) {
        id = R.id.start_guideline;
        break missingId;
      }
      Guideline topGuideline = rootView.findViewById(R.id.top_guideline);
      if (topGuideline == null) {
        id = R.id.top_guideline;
        break missingId;
      }
      // Reached only when all seven lookups returned views; the root must be a ConstraintLayout or
      // this cast throws.
      return new DialogTextInfoBinding((ConstraintLayout) rootView, bottomCloseButton,
          bottomGuideline, endGuideline, settlementDescriptionTextView, settlementHeaderTextView,
          startGuideline, topGuideline);
    }
    // The order of the checks decides the message: with both start_guideline and top_guideline
    // absent, start_guideline's name is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
