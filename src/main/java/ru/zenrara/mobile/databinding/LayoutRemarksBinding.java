/*
 * Keeps typed references to the views of the layout_remarks layout, whose root is a
 * MaterialCardView: a RecyclerView of added remarks, two text views, a save button, a barrier and
 * four guidelines. The inflate methods inflate the layout and pass the root to bind. bind looks up
 * each child by id in field order, reuses the root as remarksCard, and throws on the first absent
 * view, so every field of a returned holder is set.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.zenrara.mobile.R;

public final class LayoutRemarksBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView addedRemarksRecyclerView;

  /**
   * The four guidelines and the barrier are layout helpers with no content of their own. bind
   * still treats each as required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomCardGuideline;

  @NonNull
  public final Guideline endCardGuideline;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final TextView headerTextView;

  /**
   * Same object as rootView, because bind assigns the root itself here.
   */
  @NonNull
  public final MaterialCardView remarksCard;

  @NonNull
  public final TextView remarksCountTextView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Guideline startCardGuideline;

  @NonNull
  public final Guideline topCardGuideline;

  private LayoutRemarksBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView addedRemarksRecyclerView, @NonNull Guideline bottomCardGuideline,
      @NonNull Guideline endCardGuideline, @NonNull Barrier headerBarrier,
      @NonNull TextView headerTextView, @NonNull MaterialCardView remarksCard,
      @NonNull TextView remarksCountTextView, @NonNull MaterialButton saveButton,
      @NonNull Guideline startCardGuideline, @NonNull Guideline topCardGuideline) {
    this.rootView = rootView;
    this.addedRemarksRecyclerView = addedRemarksRecyclerView;
    this.bottomCardGuideline = bottomCardGuideline;
    this.endCardGuideline = endCardGuideline;
    this.headerBarrier = headerBarrier;
    this.headerTextView = headerTextView;
    this.remarksCard = remarksCard;
    this.remarksCountTextView = remarksCountTextView;
    this.saveButton = saveButton;
    this.startCardGuideline = startCardGuideline;
    this.topCardGuideline = topCardGuideline;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card that remarksCard also points to.
    return rootView;
  }

  @NonNull
  public static LayoutRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. Attaching is left to addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemarksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, which fixes which missing id gets reported.
      id = R.id.added_remarks_recycler_view;
      RecyclerView addedRemarksRecyclerView = rootView.findViewById(id);
      if (addedRemarksRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_card_guideline;
      Guideline bottomCardGuideline = rootView.findViewById(id);
      if (bottomCardGuideline == null) {
        break missingId;
      }

      id = R.id.end_card_guideline;
      Guideline endCardGuideline = rootView.findViewById(id);
      if (endCardGuideline == null) {
        break missingId;
      }

      id = R.id.header_barrier;
      Barrier headerBarrier = rootView.findViewById(id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      // remarksCard is the root cast rather than looked up, so it cannot be missing and id is left
      // unchanged. The cast throws ClassCastException if the root is not a MaterialCardView.
      MaterialCardView remarksCard = (MaterialCardView) rootView;

      id = R.id.remarks_count_text_view;
      TextView remarksCountTextView = rootView.findViewById(id);
      if (remarksCountTextView == null) {
        break missingId;
      }

      id = R.id.save_button;
      // The found view must be a MaterialButton, not just any Button, or the assignment throws
      // ClassCastException.
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.start_card_guideline;
      Guideline startCardGuideline = rootView.findViewById(id);
      if (startCardGuideline == null) {
        break missingId;
      }

      id = R.id.top_card_guideline;
      Guideline topCardGuideline = rootView.findViewById(id);
      if (topCardGuideline == null) {
        break missingId;
      }

      return new LayoutRemarksBinding((MaterialCardView) rootView, addedRemarksRecyclerView,
          bottomCardGuideline, endCardGuideline, headerBarrier, headerTextView, remarksCard,
          remarksCountTextView, saveButton, startCardGuideline, topCardGuideline);
    }
    // id holds the first absent view in lookup order. For example, with header_text_view and
    // save_button both missing, the break comes at header_text_view and only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
