/*
 * Binds the dialog_ipoteka_edit layout, exposing a RelativeLayout root and eight typed fields.
 * Seven fields come from ID lookups. dialogRoot is the root itself, cast without any lookup, so it
 * can never be reported as missing. inflate hands the new tree to bind, which either returns a
 * fully populated binding or throws naming the absent view.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogIpotekaEditBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final Button ButtonEdit;

@NonNull
public final RelativeLayout HeadCallBack;

@NonNull
public final ImageView backButton;

@NonNull
public final TextView delete;

/**
 * Refers to the same object as rootView and getRoot(), because bind assigns it from the root view
 * instead of searching for a child.
 */
@NonNull
public final RelativeLayout dialogRoot;

@NonNull
public final LinearLayout formLayout;

@NonNull
public final TextView info;

@NonNull
public final TextView title;

private DialogIpotekaEditBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonEdit,
    @NonNull RelativeLayout HeadCallBack, @NonNull ImageView backButton, @NonNull TextView delete,
    @NonNull RelativeLayout dialogRoot, @NonNull LinearLayout formLayout, @NonNull TextView info,
    @NonNull TextView title) {
  this.rootView = rootView;
  this.ButtonEdit = ButtonEdit;
  this.HeadCallBack = HeadCallBack;
  this.backButton = backButton;
  this.delete = delete;
  this.dialogRoot = dialogRoot;
  this.formLayout = formLayout;
  this.info = info;
  this.title = title;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  // Returns the root RelativeLayout, the same instance stored in dialogRoot.
  return rootView;
}

@NonNull
public static DialogIpotekaEditBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with a null parent and false, giving a detached tree.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogIpotekaEditBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // inflate never attaches the tree; addView runs only on request, and it needs a non-null parent
  // when attachToParent is true.
  View root = inflater.inflate(R.layout.dialog_ipoteka_edit, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogIpotekaEditBinding bind(@NonNull View rootView) {
  // Look up each required view; the first one missing is reported by its ID.
  int id;
  // Every findViewById is preceded by an id assignment, so a break leaves id naming the first
  // missing child. If ButtonEdit and title are both absent, ButtonEdit is reported.
  missingId: {
    id = R.id.ButtonEdit;
    Button ButtonEdit = rootView.findViewById(id);
    if (ButtonEdit == null) {
      break missingId;
    }

    id = R.id.HeadCallBack;
    RelativeLayout HeadCallBack = rootView.findViewById(id);
    if (HeadCallBack == null) {
      break missingId;
    }

    id = R.id.backButton;
    ImageView backButton = rootView.findViewById(id);
    if (backButton == null) {
      break missingId;
    }

    id = R.id.delete;
    TextView delete = rootView.findViewById(id);
    if (delete == null) {
      break missingId;
    }

    // dialogRoot is taken from the root by cast rather than found by ID. No check follows, and id
    // keeps R.id.delete unused. A root that is not a RelativeLayout throws ClassCastException
    // here, before formLayout, info and title are looked up.
    RelativeLayout dialogRoot = (RelativeLayout) rootView;

    id = R.id.formLayout;
    LinearLayout formLayout = rootView.findViewById(id);
    if (formLayout == null) {
      break missingId;
    }

    id = R.id.info;
    TextView info = rootView.findViewById(id);
    if (info == null) {
      break missingId;
    }

    id = R.id.title;
    TextView title = rootView.findViewById(id);
    if (title == null) {
      break missingId;
    }

    return new DialogIpotekaEditBinding((RelativeLayout) rootView, ButtonEdit, HeadCallBack,
        backButton, delete, dialogRoot, formLayout, info, title);
  }
  // Produces the resource name of the ID held when the break happened, so the exception says which
  // view the layout lacks.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
