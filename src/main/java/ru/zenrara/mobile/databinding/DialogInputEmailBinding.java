/*
 * Binds the dialog_input_email layout and gives typed access to its ConstraintLayout root and nine
 * children. These are a close ImageButton, a header TextView, a TextInputLayout with its
 * TextInputEditText, a send MaterialButton and four Guidelines. inflate produces the tree and
 * passes it to bind, which looks up each child in a fixed order and constructs the binding only
 * when all are present. The four guidelines are required just like the interactive views. A layout
 * variant without any one of them therefore makes bind throw, even though it could otherwise be
 * displayed.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.zenrara.mobile.R;

/**
 * Holds final references to every bound view; nothing is reassigned after the constructor, so the
 * fields can be read from the moment inflate or bind returns.
 */
public final class DialogInputEmailBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final Guideline bottomCardGuideline;

@NonNull
public final ImageButton closeButton;

/**
 * The editable field that sits inside inputFieldLayout in the layout; both are bound separately,
 * so text is read here while hints or errors are set on the layout wrapper.
 */
@NonNull
public final TextInputEditText emailEditText;

@NonNull
public final Guideline endCardGuideline;

@NonNull
public final TextView header;

@NonNull
public final TextInputLayout inputFieldLayout;

@NonNull
public final MaterialButton sendDocumentsButton;

@NonNull
public final Guideline startCardGuideline;

@NonNull
public final Guideline topCardGuideline;

private DialogInputEmailBinding(@NonNull ConstraintLayout rootView,
    @NonNull Guideline bottomCardGuideline, @NonNull ImageButton closeButton,
    @NonNull TextInputEditText emailEditText, @NonNull Guideline endCardGuideline,
    @NonNull TextView header, @NonNull TextInputLayout inputFieldLayout,
    @NonNull MaterialButton sendDocumentsButton, @NonNull Guideline startCardGuideline,
    @NonNull Guideline topCardGuideline) {
  this.rootView = rootView;
  this.bottomCardGuideline = bottomCardGuideline;
  this.closeButton = closeButton;
  this.emailEditText = emailEditText;
  this.endCardGuideline = endCardGuideline;
  this.header = header;
  this.inputFieldLayout = inputFieldLayout;
  this.sendDocumentsButton = sendDocumentsButton;
  this.startCardGuideline = startCardGuideline;
  this.topCardGuideline = topCardGuideline;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  // Returns the ConstraintLayout root that bind cast from its argument.
  return rootView;
}

@NonNull
public static DialogInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
  // Uses no parent and no attachment, so the caller gets a standalone tree to place wherever
  // needed.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogInputEmailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only informs the root's layout params during inflation. addView is called
  // separately when attachToParent is true, and it requires a non-null parent.
  View root = inflater.inflate(R.layout.dialog_input_email, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogInputEmailBinding bind(@NonNull View rootView) {
  // Look up each required view; the first one missing is reported by its ID.
  int id;
  // The nine lookups run in the order written, with id set before each one. If close_button and
  // top_card_guideline are both missing, the second lookup breaks first, and close_button is the
  // ID named in the exception.
  missingId: {
    id = R.id.bottom_card_guideline;
    Guideline bottomCardGuideline = rootView.findViewById(id);
    if (bottomCardGuideline == null) {
      break missingId;
    }

    id = R.id.close_button;
    ImageButton closeButton = rootView.findViewById(id);
    if (closeButton == null) {
      break missingId;
    }

    id = R.id.email_edit_text;
    TextInputEditText emailEditText = rootView.findViewById(id);
    if (emailEditText == null) {
      break missingId;
    }

    id = R.id.end_card_guideline;
    Guideline endCardGuideline = rootView.findViewById(id);
    if (endCardGuideline == null) {
      break missingId;
    }

    id = R.id.header;
    TextView header = rootView.findViewById(id);
    if (header == null) {
      break missingId;
    }

    id = R.id.input_field_layout;
    TextInputLayout inputFieldLayout = rootView.findViewById(id);
    if (inputFieldLayout == null) {
      break missingId;
    }

    id = R.id.send_documents_button;
    MaterialButton sendDocumentsButton = rootView.findViewById(id);
    if (sendDocumentsButton == null) {
      break missingId;
    }

    id = R.id.start_card_guideline;
    Guideline startCardGuideline = rootView.findViewById(id);
    if (startCardGuideline == null) {
      break missingId;
    }

    id = R.id.top_card_guideline;
    Guideline topCardGuideline = rootView.findViewById(id);
    if (topCardGuideline == null) {
      break missingId;
    }

    // Casting the root throws ClassCastException if the view given to bind is not a
    // ConstraintLayout, even though all nine lookups succeeded.
    return new DialogInputEmailBinding((ConstraintLayout) rootView, bottomCardGuideline, closeButton,
        emailEditText, endCardGuideline, header, inputFieldLayout, sendDocumentsButton,
        startCardGuideline, topCardGuideline);
  }
  // Reaching this line means a break happened, and id still holds the ID whose lookup returned
  // null; getResourceName makes it readable.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
