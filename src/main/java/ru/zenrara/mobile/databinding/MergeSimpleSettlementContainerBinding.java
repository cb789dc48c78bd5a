/*
 * Gives typed access to two close buttons and a stage progress bar that the
 * merge_simple_settlement_container layout places into a caller-supplied parent. inflate inflates
 * the layout straight into that parent and passes the parent to bind, which finds each required
 * view by id beneath it, so the parent itself becomes the binding's root. bind can also be called
 * on its own with any view that already contains these ids, and in both cases the first missing id
 * ends in a NullPointerException naming it.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class MergeSimpleSettlementContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ProgressBar progressStage;

  @NonNull
  public final ImageButton rightCloseButton;

  private MergeSimpleSettlementContainerBinding(@NonNull View rootView,
      @NonNull ImageButton closeButton, @NonNull ProgressBar progressStage,
      @NonNull ImageButton rightCloseButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.progressStage = progressStage;
    this.rightCloseButton = rightCloseButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeSimpleSettlementContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout goes into it and it also serves as the root, so a
    // null parent is rejected before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to a non-null root, so no separate
    // addView step is needed here.
    inflater.inflate(R.layout.merge_simple_settlement_container, parent);
    // bind searches the whole parent, so getRoot later returns the parent and not a view from the
    // inflated layout.
    return bind(parent);
  }

  @NonNull
  public static MergeSimpleSettlementContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progressStage;
      ProgressBar progressStage = rootView.findViewById(id);
      if (progressStage == null) {
        break missingId;
      }

      id = R.id.rightCloseButton;
      ImageButton rightCloseButton = rootView.findViewById(id);
      if (rightCloseButton == null) {
        break missingId;
      }

      return new MergeSimpleSettlementContainerBinding(rootView, closeButton, progressStage,
          rightCloseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
