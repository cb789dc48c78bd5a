/*
 * Wraps the dialog_hover layout so callers reach its eight child views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by ID, casts the root to RelativeLayout and constructs the binding.
 * bind can also be called directly on a tree that is already inflated. The binding keeps no state
 * beyond these references, which never change after construction.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogHoverBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final Button actionButton;

@NonNull
public final ImageView exit;

@NonNull
public final LinearLayout exitLinear;

@NonNull
public final RelativeLayout header;

@NonNull
public final ImageView image;

@NonNull
public final ScrollView scrollView;

@NonNull
public final TextView text;

@NonNull
public final TextView title;

private DialogHoverBinding(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
    @NonNull ImageView exit, @NonNull LinearLayout exitLinear, @NonNull RelativeLayout header,
    @NonNull ImageView image, @NonNull ScrollView scrollView, @NonNull TextView text,
    @NonNull TextView title) {
  this.rootView = rootView;
  this.actionButton = actionButton;
  this.exit = exit;
  this.exitLinear = exitLinear;
  this.header = header;
  this.image = image;
  this.scrollView = scrollView;
  this.text = text;
  this.title = title;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  // Returns the same RelativeLayout that bind cast from the view it was given, so this is the view
  // to show in the dialog.
  return rootView;
}

@NonNull
public static DialogHoverBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes no parent and false, so the returned tree is detached and its root layout params are
  // not resolved against any container.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogHoverBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed to inflate only so the root's layout params can be resolved; attaching is
  // always left to the next step. When attachToParent is true, parent must be non-null, or addView
  // throws a NullPointerException.
  View root = inflater.inflate(R.layout.dialog_hover, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogHoverBinding bind(@NonNull View rootView) {
  // Look up each required view; the first one missing is reported by its ID.
  int id;
  // Each step assigns id before its lookup, so a break leaves id naming the view that was not
  // found. For example, if actionButton is found but exit is null, id holds R.id.exit when control
  // reaches the throw below.
  missingId: {
    id = R.id.actionButton;
    Button actionButton = rootView.findViewById(id);
    if (actionButton == null) {
      break missingId;
    }

    id = R.id.exit;
    ImageView exit = rootView.findViewById(id);
    if (exit == null) {
      break missingId;
    }

    id = R.id.exitLinear;
    LinearLayout exitLinear = rootView.findViewById(id);
    if (exitLinear == null) {
      break missingId;
    }

    id = R.id.header;
    RelativeLayout header = rootView.findViewById(id);
    if (header == null) {
      break missingId;
    }

    id = R.id.image;
    ImageView image = rootView.findViewById(id);
    if (image == null) {
      break missingId;
    }

    id = R.id.scrollView;
    ScrollView scrollView = rootView.findViewById(id);
    if (scrollView == null) {
      break missingId;
    }

    id = R.id.text;
    TextView text = rootView.findViewById(id);
    if (text == null) {
      break missingId;
    }

    id = R.id.title;
    TextView title = rootView.findViewById(id);
    if (title == null) {
      break missingId;
    }

    // The cast throws ClassCastException if the given root is not a RelativeLayout, even when all
    // eight children were found.
    return new DialogHoverBinding((RelativeLayout) rootView, actionButton, exit, exitLinear, header,
        image, scrollView, text, title);
  }
  // getResourceName turns the int ID into its package:type/name form, so the message names the
  // view instead of a raw number.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
