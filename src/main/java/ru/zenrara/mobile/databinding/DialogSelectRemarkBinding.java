/*
 * Binds the dialog_select_remark layout, a ConstraintLayout top view whose children include four
 * Guidelines, a Barrier, a header, a close button, a RecyclerView and a PikProgressBar with a
 * background View. inflate reads the layout and hands its top view to bind. bind resolves all ten
 * children by id in a fixed order and constructs the binding only when each is present. The
 * Guidelines and the Barrier are positioning views, yet bind requires them by id like any other
 * child, so removing one from the layout makes bind throw.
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

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class DialogSelectRemarkBinding implements ViewBinding {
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

  /**
   * bind only requires that the view under the progress id is a PikProgressBar; any other class
   * fails the typed assignment.
   */
  @NonNull
  public final PikProgressBar progress;

  /**
   * Plain View type, so any view class under progress_background passes the typed assignment.
   */
  @NonNull
  public final View progressBackground;

  @NonNull
  public final RecyclerView remarksRecyclerView;

  @NonNull
  public final Guideline startCardGuideline;

  @NonNull
  public final Guideline topCardGuideline;

  private DialogSelectRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomCardGuideline, @NonNull ImageButton closeButton,
      @NonNull Guideline endCardGuideline, @NonNull TextView header,
      @NonNull Barrier headerBarrier, @NonNull PikProgressBar progress,
      @NonNull View progressBackground, @NonNull RecyclerView remarksRecyclerView,
      @NonNull Guideline startCardGuideline, @NonNull Guideline topCardGuideline) {
    this.rootView = rootView;
    this.bottomCardGuideline = bottomCardGuideline;
    this.closeButton = closeButton;
    this.endCardGuideline = endCardGuideline;
    this.header = header;
    this.headerBarrier = headerBarrier;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.remarksRecyclerView = remarksRecyclerView;
    this.startCardGuideline = startCardGuideline;
    this.topCardGuideline = topCardGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return is the ConstraintLayout itself; the parent, when
    // given, supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_select_remark, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRemarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id first, so a break reports the earliest absent child in this order; with
    // header and progress both missing, header is named.
    missingId: {
      id = R.id.bottom_card_guideline;
      // The typed assignment casts the found view, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      Guideline bottomCardGuideline = rootView.findViewById(R.id.bottom_card_guideline);
      if (bottomCardGuideline == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.end_card_guideline;
      Guideline endCardGuideline = rootView.findViewById(R.id.end_card_guideline);
      if (endCardGuideline == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_barrier;
      Barrier headerBarrier = rootView.findViewById(R.id.header_barrier);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.progress;
      PikProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_background;
      View progressBackground = rootView.findViewById(R.id.progress_background);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.remarks_recycler_view;
      RecyclerView remarksRecyclerView = rootView.findViewById(R.id.remarks_recycler_view);
      if (remarksRecyclerView == null) {
        break missingId;
      }

      id = R.id.start_card_guideline;
      Guideline startCardGuideline = rootView.findViewById(R.id.start_card_guideline);
      if (startCardGuideline == null) {
        break missingId;
      }

      id = R.id.top_card_guideline;
      Guideline topCardGuideline = rootView.findViewById(R.id.top_card_guideline);
      if (topCardGuideline == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast needs the layout's top element to
      // be a ConstraintLayout.
      return new DialogSelectRemarkBinding((ConstraintLayout) rootView, bottomCardGuideline,
          closeButton, endCardGuideline, header, headerBarrier, progress, progressBackground,
          remarksRecyclerView, startCardGuideline, topCardGuideline);
    }
    // getResourceName gives the id's full package:type/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
