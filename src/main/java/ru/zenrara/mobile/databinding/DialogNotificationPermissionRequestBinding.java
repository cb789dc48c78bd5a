/*
 * Gives typed access to the three views of the dialog_notification_permission_request layout: a
 * description text and two material buttons. inflate builds the layout and hands its root to bind.
 * bind looks up each view by id and either returns a binding whose fields are all non-null or
 * throws, naming the first missing id. The root must be a ConstraintLayout.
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

public final class DialogNotificationPermissionRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton laterButton;

  @NonNull
  public final MaterialButton turnOnButton;

  private DialogNotificationPermissionRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull MaterialButton laterButton,
      @NonNull MaterialButton turnOnButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.laterButton = laterButton;
    this.turnOnButton = turnOnButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout's own root, not parent. Attaching
    // happens on the next line and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notification_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in the order description, later, turn-on. id keeps the last one tried,
    // which is the missing one when the block is left by break.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = (TextView) rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.later_button;
      MaterialButton laterButton = (MaterialButton) rootView.findViewById(id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.turn_on_button;
      MaterialButton turnOnButton = (MaterialButton) rootView.findViewById(id);
      if (turnOnButton == null) {
        break missingId;
      }

      return new DialogNotificationPermissionRequestBinding((ConstraintLayout) rootView,
          descriptionTextView, laterButton, turnOnButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
