/*
 * Gives typed access to the exit button, icon and title of the rent-completed dialog layout.
 * inflate produces the tree and bind finds the three views under its root, building an instance
 * only if each is present and otherwise throwing a NullPointerException naming the first missing
 * id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogRentCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton exit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleTextView;

  private DialogRentCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exit, @NonNull ImageView icon, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.exit = exit;
    this.icon = icon;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the addView below does that when asked, before binding.
    View root = inflater.inflate(R.layout.dialog_rent_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRentCompletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exit;
      ImageButton exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = coil.svg.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails at this cast.
      return new DialogRentCompletedBinding((ConstraintLayout) rootView, exit, icon, titleTextView);
    }
    // Example: when exit is found and the icon is not, id holds the icon's id and the title is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
