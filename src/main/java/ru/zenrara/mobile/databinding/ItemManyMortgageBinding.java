/*
 * Exposes the views of the item_many_mortgage layout through typed fields under a ConstraintLayout
 * root: a RecyclerView, a RoundKornerRelativeLayout, a title TextView and a plain View. Callers
 * inflate through either inflate overload or call bind on an existing view; both routes end in
 * bind. bind resolves the four IDs in order and fails on the first one missing. It only locates
 * the RecyclerView and sets neither an adapter nor a layout manager on it.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class ItemManyMortgageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final RoundKornerRelativeLayout manyItemsRoundKornerRelativeLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; bind still requires
   * the view3 ID to exist.
   */
  @NonNull
  public final View view3;

  /**
   * Private constructor: bind is the only caller and has already checked every argument against
   * null.
   */
  private ItemManyMortgageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRecyclerView,
      @NonNull RoundKornerRelativeLayout manyItemsRoundKornerRelativeLayout,
      @NonNull TextView titleTextView, @NonNull View view3) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.manyItemsRoundKornerRelativeLayout = manyItemsRoundKornerRelativeLayout;
    this.titleTextView = titleTextView;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManyMortgageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManyMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the new root. Attaching happens below, and only
    // when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_many_mortgage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManyMortgageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.childRecyclerView;
      // Each lookup assigns id first so that a failure can report exactly which ID was missing.
      RecyclerView childRecyclerView = rootView.findViewById(id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.manyItemsRoundKornerRelativeLayout;
      // The local's declared type fixes findViewById's generic return type, so a view of another
      // class under this ID throws ClassCastException at this assignment.
      RoundKornerRelativeLayout manyItemsRoundKornerRelativeLayout = rootView.findViewById(id);
      if (manyItemsRoundKornerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemManyMortgageBinding((ConstraintLayout) rootView, childRecyclerView,
          manyItemsRoundKornerRelativeLayout, titleTextView, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
