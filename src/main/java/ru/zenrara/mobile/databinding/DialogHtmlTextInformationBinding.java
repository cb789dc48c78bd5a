/*
 * Binds the dialog_html_text_information layout, whose root is a FrameLayout. It exposes a bottom
 * MaterialButton, a right-hand ImageButton, title and description TextViews and a toolbar
 * FrameLayout. Inflation and binding follow one path: inflate builds the tree, then bind locates
 * every child by ID and builds the immutable binding. If any child is absent, bind throws instead
 * of returning a partial result.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class DialogHtmlTextInformationBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final MaterialButton closeButtonBottom;

@NonNull
public final TextView descriptionTextView;

@NonNull
public final ImageButton rightCloseButton;

@NonNull
public final TextView titleTextView;

@NonNull
public final FrameLayout toolbar;

private DialogHtmlTextInformationBinding(@NonNull FrameLayout rootView,
    @NonNull MaterialButton closeButtonBottom, @NonNull TextView descriptionTextView,
    @NonNull ImageButton rightCloseButton, @NonNull TextView titleTextView,
    @NonNull FrameLayout toolbar) {
  this.rootView = rootView;
  this.closeButtonBottom = closeButtonBottom;
  this.descriptionTextView = descriptionTextView;
  this.rightCloseButton = rightCloseButton;
  this.titleTextView = titleTextView;
  this.toolbar = toolbar;
}

@Override
@NonNull
public FrameLayout getRoot() {
  // Returns the FrameLayout root cast in bind. Note that the toolbar field is a separate
  // FrameLayout found inside it.
  return rootView;
}

@NonNull
public static DialogHtmlTextInformationBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with a null parent and false, which yields an unattached tree.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogHtmlTextInformationBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is kept out of inflate and done by addView only when asked. A true attachToParent
  // with a null parent throws a NullPointerException there.
  View root = inflater.inflate(R.layout.dialog_html_text_information, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogHtmlTextInformationBinding bind(@NonNull View rootView) {
  // Look up each required view; the first one missing is reported by its ID.
  int id;
  // id is updated before every findViewById call, so breaking out of this block leaves it pointing
  // at the first child not found. For example, a layout lacking right_close_button reports that ID
  // even when toolbar is also missing.
  missingId: {
    id = R.id.close_button_bottom;
    MaterialButton closeButtonBottom = rootView.findViewById(id);
    if (closeButtonBottom == null) {
      break missingId;
    }

    id = R.id.description_text_view;
    TextView descriptionTextView = rootView.findViewById(id);
    if (descriptionTextView == null) {
      break missingId;
    }

    id = R.id.right_close_button;
    ImageButton rightCloseButton = rootView.findViewById(id);
    if (rightCloseButton == null) {
      break missingId;
    }

    id = R.id.title_text_view;
    TextView titleTextView = rootView.findViewById(id);
    if (titleTextView == null) {
      break missingId;
    }

    id = R.id.toolbar;
    FrameLayout toolbar = rootView.findViewById(id);
    if (toolbar == null) {
      break missingId;
    }

    // Throws ClassCastException if the root passed to bind is not a FrameLayout.
    return new DialogHtmlTextInformationBinding((FrameLayout) rootView, closeButtonBottom,
        descriptionTextView, rightCloseButton, titleTextView, toolbar);
  }
  // Converts the recorded int ID into a readable resource name for the NullPointerException
  // message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
