/*
 * Gives typed access to the views of the remarks dialog layout, found once instead of on each use.
 * Both inflate overloads inflate that layout and hand the root to bind, which can also be called
 * directly on a tree already inflated from it. bind looks up each required view under the root and
 * calls the private constructor only after all lookups succeed, so no field of a built instance is
 * null. A missing view ends in a NullPointerException that names the first id not found, and a
 * root that is not a ConstraintLayout fails at the cast.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class DialogRemarksBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; the public fields are views found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomCardGuideline;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Guideline endCardGuideline;

  @NonNull
  public final TextView header;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final RecyclerView remarksRecyclerView;

  @NonNull
  public final MaterialButton saveRemarkButton;

  @NonNull
  public final Guideline startCardGuideline;

  @NonNull
  public final Guideline topCardGuideline;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private DialogRemarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomCardGuideline, @NonNull ImageButton closeButton,
      @NonNull Guideline endCardGuideline, @NonNull TextView header,
      @NonNull Barrier headerBarrier, @NonNull PikProgressBar progress,
      @NonNull View progressBackground, @NonNull RecyclerView remarksRecyclerView,
      @NonNull MaterialButton saveRemarkButton, @NonNull Guideline startCardGuideline,
      @NonNull Guideline topCardGuideline) {
    this.rootView = rootView;
    this.bottomCardGuideline = bottomCardGuideline;
    this.closeButton = closeButton;
    this.endCardGuideline = endCardGuideline;
    this.header = header;
    this.headerBarrier = headerBarrier;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.remarksRecyclerView = remarksRecyclerView;
    this.saveRemarkButton = saveRemarkButton;
    this.startCardGuideline = startCardGuideline;
    this.topCardGuideline = topCardGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent is still used to build the root's
    // layout params, and attaching happens through the addView below before binding.
    View root = inflater.inflate(R.layout.dialog_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarksBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.bottom_card_guideline;
      Guideline bottomCardGuideline = rootView.findViewById(id);
      if (bottomCardGuideline == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.end_card_guideline;
      Guideline endCardGuideline = rootView.findViewById(id);
      if (endCardGuideline == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_barrier;
      Barrier headerBarrier = rootView.findViewById(id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.progress;
      PikProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_background;
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.remarks_recycler_view;
      RecyclerView remarksRecyclerView = rootView.findViewById(id);
      if (remarksRecyclerView == null) {
        break missingId;
      }

      id = R.id.save_remark_button;
      MaterialButton saveRemarkButton = rootView.findViewById(id);
      if (saveRemarkButton == null) {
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

      // Reached only when every lookup above returned a view.
      return new DialogRemarksBinding((ConstraintLayout) rootView, bottomCardGuideline, closeButton,
          endCardGuideline, header, headerBarrier, progress, progressBackground,
          remarksRecyclerView, saveRemarkButton, startCardGuideline, topCardGuideline);
    }
    // Example: with bottom_card_guideline present and close_button absent, id equals
    // R.id.close_button here, the message names that id, and the views after it are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
