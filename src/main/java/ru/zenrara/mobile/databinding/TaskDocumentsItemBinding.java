/*
 * Binds the task_documents_item layout by holding typed references to two TextViews and a
 * MaterialButton inside a ConstraintLayout root. inflate builds the tree and calls bind. bind
 * looks up the three children in turn and returns an immutable binding only if all are present.
 * Otherwise it throws, naming the first missing ID. Callers then set text and state on the public
 * fields directly.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class TaskDocumentsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Typed as MaterialButton, so the view with ID stateButton must be that class, or the cast in
   * bind fails.
   */
  @NonNull
  public final MaterialButton stateButton;

  @NonNull
  public final TextView titleTextView;

  private TaskDocumentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull MaterialButton stateButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.stateButton = stateButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDocumentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDocumentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params, with attaching done below. A null parent combined with
    // attachToParent true would call addView on null.
    View root = inflater.inflate(R.layout.task_documents_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDocumentsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one falls through to the error below.
    int id;
    // The order matters for the error: with stateButton and titleTextView both absent, the lookup
    // stops at stateButton and only that ID is reported.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.stateButton;
      MaterialButton stateButton = (MaterialButton) rootView.findViewById(id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all three lookups
      // have succeeded.
      return new TaskDocumentsItemBinding((ConstraintLayout) rootView, descriptionTextView,
          stateButton, titleTextView);
    }
    // id holds the ID of the failed lookup, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
