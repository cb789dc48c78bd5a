/*
 * Binds the fragment_success_sign_up_excursion layout, a ConstraintLayout root with a title, a
 * description, an image and an OK button. An inflate overload creates the tree and delegates to
 * bind, or bind wraps a tree built elsewhere. bind looks up the four ids in order and constructs
 * the binding only when each of them is found; otherwise it throws with the name of the first id
 * that is missing.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentSuccessSignUpExcursionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ImageView successImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance comes from bind with four non-null views.
   */
  private FragmentSuccessSignUpExcursionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull Button okButton,
      @NonNull ImageView successImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.okButton = okButton;
    this.successImageView = successImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the exact root object that bind was called on.
    return rootView;
  }

  @NonNull
  public static FragmentSuccessSignUpExcursionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached, with no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessSignUpExcursionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_success_sign_up_excursion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed bind after addView leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessSignUpExcursionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: with both okButton and titleTextView absent, the message
      // names okButton.
      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.okButton;
      // findViewById is generic; a non-Button under this id throws ClassCastException at this
      // assignment.
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.successImageView;
      ImageView successImageView = rootView.findViewById(id);
      if (successImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentSuccessSignUpExcursionBinding((ConstraintLayout) rootView,
          descriptionTextView, okButton, successImageView, titleTextView);
    }
    // id still holds the lookup that failed; getResourceName expands it to package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
