/*
 * Binds the dialog_changes_saved layout, whose root is a ConstraintLayout holding two
 * MaterialButton views and one TextView. inflate hands the inflated root to bind. bind finds
 * close_button, continue_button and description_text_view in that order and throws with the
 * resource name of the first one that is absent.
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

public final class DialogChangesSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same close_button id is typed as ImageButton in DialogCheckMeterReadingsBinding. Each
   * binding casts to the class its own layout uses, so a root from one of these layouts fails in
   * the other binding's bind.
   */
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView descriptionTextView;

  private DialogChangesSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull MaterialButton continueButton,
      @NonNull TextView descriptionTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangesSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only sets the root's layout parameters. Attachment is done here with addView,
   * so bind always receives the ConstraintLayout root. A true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static DialogChangesSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_changes_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangesSavedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close_button;
      MaterialButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, done only after all three views have been
      // found.
      return new DialogChangesSavedBinding((ConstraintLayout) rootView, closeButton, continueButton,
          descriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
