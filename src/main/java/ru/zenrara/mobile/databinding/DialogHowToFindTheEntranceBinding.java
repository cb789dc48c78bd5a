/*
 * Binds the dialog_how_to_find_the_entrance layout and exposes its two MaterialButtons, an
 * ImageButton and two TextViews as final fields on a ConstraintLayout root. Both inflate paths end
 * in bind, which resolves all five children before the private constructor runs. As a result, a
 * binding exists only when every field is set. Callers that already hold the inflated root can
 * call bind on it directly.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class DialogHowToFindTheEntranceBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final MaterialButton bottomCloseButton;

@NonNull
public final MaterialButton bottomNotFoundButton;

@NonNull
public final ImageButton closeButton;

@NonNull
public final TextView descriptionTextView;

@NonNull
public final TextView titleTextView;

private DialogHowToFindTheEntranceBinding(@NonNull ConstraintLayout rootView,
    @NonNull MaterialButton bottomCloseButton, @NonNull MaterialButton bottomNotFoundButton,
    @NonNull ImageButton closeButton, @NonNull TextView descriptionTextView,
    @NonNull TextView titleTextView) {
  this.rootView = rootView;
  this.bottomCloseButton = bottomCloseButton;
  this.bottomNotFoundButton = bottomNotFoundButton;
  this.closeButton = closeButton;
  this.descriptionTextView = descriptionTextView;
  this.titleTextView = titleTextView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  // Returns the ConstraintLayout cast in bind, the top of the tree that holds all five bound
  // children.
  return rootView;
}

@NonNull
public static DialogHowToFindTheEntranceBinding inflate(@NonNull LayoutInflater inflater) {
  // Creates a detached tree: with no parent, the root's layout params are not resolved against any
  // container.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogHowToFindTheEntranceBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflation never attaches the view itself; the parent only supplies layout params. addView then
  // runs only on request, and it needs a non-null parent.
  View root = inflater.inflate(R.layout.dialog_how_to_find_the_entrance, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogHowToFindTheEntranceBinding bind(@NonNull View rootView) {
  // Look up each required view; the first one missing is reported by its ID.
  int id;
  // Lookups run in declaration order, and id is reassigned before each one. If both close_button
  // and title_text_view are absent, the break happens at close_button, so that is the ID reported.
  missingId: {
    id = R.id.bottom_close_button;
    MaterialButton bottomCloseButton = rootView.findViewById(id);
    if (bottomCloseButton == null) {
      break missingId;
    }

    id = R.id.bottom_not_found_button;
    MaterialButton bottomNotFoundButton = rootView.findViewById(id);
    if (bottomNotFoundButton == null) {
      break missingId;
    }

    id = R.id.close_button;
    ImageButton closeButton = rootView.findViewById(id);
    if (closeButton == null) {
      break missingId;
    }

    id = R.id.description_text_view;
    TextView descriptionTextView = rootView.findViewById(id);
    if (descriptionTextView == null) {
      break missingId;
    }

    id = R.id.title_text_view;
    TextView titleTextView = rootView.findViewById(id);
    if (titleTextView == null) {
      break missingId;
    }

    // The root must be a ConstraintLayout; any other type fails this cast with ClassCastException
    // after the children were found.
    return new DialogHowToFindTheEntranceBinding((ConstraintLayout) rootView, bottomCloseButton,
        bottomNotFoundButton, closeButton, descriptionTextView, titleTextView);
  }
  // Resolves the failing int ID to its resource name so the exception message identifies which
  // view is missing from the layout.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
