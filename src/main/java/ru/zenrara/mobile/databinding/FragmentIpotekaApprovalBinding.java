/*
 * Gathers the views of the fragment_ipoteka_approval layout into final fields: a start button, a
 * progress bar, an empty-list container, a RelativeLayout found as progressbar, and a
 * RecyclerView. Both inflate overloads end in bind. bind looks up the five children by ID in order
 * and builds the instance only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing ID. The root must be a RelativeLayout.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentIpotekaApprovalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonStart;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final LinearLayout emptyList;

  /**
   * A RelativeLayout found by ID, separate from the ProgressBar field; bind requires both to be
   * present.
   */
  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private so that instances are made only by bind after its null checks.
   */
  private FragmentIpotekaApprovalBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonStart, @NonNull ProgressBar ProgressLoadProgramm,
      @NonNull LinearLayout emptyList, @NonNull RelativeLayout progressbar,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.ButtonStart = ButtonStart;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.emptyList = emptyList;
    this.progressbar = progressbar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpotekaApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpotekaApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root and not parent; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ipoteka_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpotekaApprovalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // The lookups run in a fixed order, and the first null ends the block with id set to that
    // view's ID; if ButtonStart is found but ProgressLoadProgramm is not, the exception names
    // ProgressLoadProgramm.
    missingId: {
      id = R.id.ButtonStart;
      Button ButtonStart = rootView.findViewById(id);
      if (ButtonStart == null) {
        break missingId;
      }

      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.emptyList;
      LinearLayout emptyList = rootView.findViewById(id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even though every child was found.
      return new FragmentIpotekaApprovalBinding((RelativeLayout) rootView, ButtonStart,
          ProgressLoadProgramm, emptyList, progressbar, recycler);
    }
    // getResourceName gives the readable package:type/name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
