/*
 * Binds the dialog_list_participants layout, a RelativeLayout root with two required children: a
 * RelativeLayout and a LinearLayout. Both inflate overloads build the tree and pass it to bind.
 * bind finds both children by ID, casts the root, and throws naming whichever child it could not
 * find.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogListParticipantsBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final RelativeLayout closeDialog;

@NonNull
public final LinearLayout listParticipantsDialog;

private DialogListParticipantsBinding(@NonNull RelativeLayout rootView,
    @NonNull RelativeLayout closeDialog, @NonNull LinearLayout listParticipantsDialog) {
  this.rootView = rootView;
  this.closeDialog = closeDialog;
  this.listParticipantsDialog = listParticipantsDialog;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  // Returns the root RelativeLayout cast in bind; it is a different object from closeDialog, which
  // is found as a child.
  return rootView;
}

@NonNull
public static DialogListParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes a null parent and false, leaving the tree detached.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogListParticipantsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is done only by the addView call that follows, and only when attachToParent is true
  // with a non-null parent.
  View root = inflater.inflate(R.layout.dialog_list_participants, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogListParticipantsBinding bind(@NonNull View rootView) {
  // Look up each required view; the first one missing is reported by its ID.
  int id;
  // If close_dialog is absent, the break happens at the first lookup, and that ID is reported even
  // when list_participants_dialog is also missing.
  missingId: {
    id = R.id.close_dialog;
    RelativeLayout closeDialog = rootView.findViewById(id);
    if (closeDialog == null) {
      break missingId;
    }

    id = R.id.list_participants_dialog;
    LinearLayout listParticipantsDialog = rootView.findViewById(id);
    if (listParticipantsDialog == null) {
      break missingId;
    }

    // The root cast throws ClassCastException for a root that is not a RelativeLayout.
    return new DialogListParticipantsBinding((RelativeLayout) rootView, closeDialog,
        listParticipantsDialog);
  }
  // Turns the failing ID into its resource name for the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
