/*
 * Binds the dialog_keys_in_a_bunch layout on a ConstraintLayout root. It exposes two
 * MaterialButtons, title and description TextViews and a RecyclerView. inflate creates the tree
 * and bind resolves all five children before building the binding, so no field is ever null.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class DialogKeysInABunchBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final MaterialButton chatButton;

@NonNull
public final TextView description;

/**
 * Bound as a plain reference; setting an adapter or layout manager is left to the code that uses
 * this binding.
 */
@NonNull
public final RecyclerView keysRecycler;

@NonNull
public final MaterialButton ok;

@NonNull
public final TextView title;

private DialogKeysInABunchBinding(@NonNull ConstraintLayout rootView,
    @NonNull MaterialButton chatButton, @NonNull TextView description,
    @NonNull RecyclerView keysRecycler, @NonNull MaterialButton ok, @NonNull TextView title) {
  this.rootView = rootView;
  this.chatButton = chatButton;
  this.description = description;
  this.keysRecycler = keysRecycler;
  this.ok = ok;
  this.title = title;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  // Returns the ConstraintLayout root cast in bind.
  return rootView;
}

@NonNull
public static DialogKeysInABunchBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with no parent and no attachment.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogKeysInABunchBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only shapes the root's layout params. Attaching happens afterwards via addView,
  // which requires a non-null parent.
  View root = inflater.inflate(R.layout.dialog_keys_in_a_bunch, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogKeysInABunchBinding bind(@NonNull View rootView) {
  // Look up each required view; the first one missing is reported by its ID.
  int id;
  // Lookups run in the written order, with id reassigned before each. If chat_button and ok are
  // both absent, chat_button is the ID reported.
  missingId: {
    id = R.id.chat_button;
    MaterialButton chatButton = rootView.findViewById(id);
    if (chatButton == null) {
      break missingId;
    }

    id = R.id.description;
    TextView description = rootView.findViewById(id);
    if (description == null) {
      break missingId;
    }

    id = R.id.keys_recycler;
    RecyclerView keysRecycler = rootView.findViewById(id);
    if (keysRecycler == null) {
      break missingId;
    }

    id = R.id.ok;
    MaterialButton ok = rootView.findViewById(id);
    if (ok == null) {
      break missingId;
    }

    id = R.id.title;
    TextView title = rootView.findViewById(id);
    if (title == null) {
      break missingId;
    }

    // Throws ClassCastException if the given root is not a ConstraintLayout.
    return new DialogKeysInABunchBinding((ConstraintLayout) rootView, chatButton, description,
        keysRecycler, ok, title);
  }
  // Maps the int ID that failed lookup to its resource name for the exception text.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
