/*
 * Binds the dialog_ipoteka_form layout: a RelativeLayout root holding a back ImageView, a toolbar,
 * a mini container with title and info TextViews, and a RecyclerView. dialogRoot is not looked up;
 * it is the root view itself. inflate builds the tree and bind fills every final field, throwing
 * if any of the six searched children is missing.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogIpotekaFormBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView backButton;

/**
 * Is the same instance as rootView and getRoot(), since bind casts the root into this field rather
 * than finding a child.
 */
@NonNull
public final RelativeLayout dialogRoot;

@NonNull
public final RelativeLayout miniContainer;

@NonNull
public final TextView miniInfo;

@NonNull
public final TextView miniTitle;

/**
 * Only the view reference is bound here; the binding gives the RecyclerView no adapter or layout
 * manager.
 */
@NonNull
public final RecyclerView recycler;

@NonNull
public final RelativeLayout toolbar;

private DialogIpotekaFormBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
    @NonNull RelativeLayout dialogRoot, @NonNull RelativeLayout miniContainer,
    @NonNull TextView miniInfo, @NonNull TextView miniTitle, @NonNull RecyclerView recycler,
    @NonNull RelativeLayout toolbar) {
  this.rootView = rootView;
  this.backButton = backButton;
  this.dialogRoot = dialogRoot;
  this.miniContainer = miniContainer;
  this.miniInfo = miniInfo;
  this.miniTitle = miniTitle;
  this.recycler = recycler;
  this.toolbar = toolbar;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  // Returns the root RelativeLayout, identical to dialogRoot.
  return rootView;
}

@NonNull
public static DialogIpotekaFormBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes a null parent and false, so the tree is returned unattached.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogIpotekaFormBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent may supply layout params but is never attached by inflate. addView follows only
  // when asked, and it throws a NullPointerException if parent is null.
  View root = inflater.inflate(R.layout.dialog_ipoteka_form, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogIpotekaFormBinding bind(@NonNull View rootView) {
  // Look up each required view; the first one missing is reported by its ID.
  int id;
  // id is set before each search, so a break leaves id naming the first child not found. For
  // example, if backButton exists but miniContainer does not, R.id.miniContainer is reported.
  missingId: {
    id = R.id.backButton;
    ImageView backButton = rootView.findViewById(id);
    if (backButton == null) {
      break missingId;
    }

    // The root is cast and stored without a null check. A root that is not a RelativeLayout throws
    // ClassCastException here, before the remaining lookups run.
    RelativeLayout dialogRoot = (RelativeLayout) rootView;

    id = R.id.miniContainer;
    RelativeLayout miniContainer = rootView.findViewById(id);
    if (miniContainer == null) {
      break missingId;
    }

    id = R.id.miniInfo;
    TextView miniInfo = rootView.findViewById(id);
    if (miniInfo == null) {
      break missingId;
    }

    id = R.id.miniTitle;
    TextView miniTitle = rootView.findViewById(id);
    if (miniTitle == null) {
      break missingId;
    }

    id = R.id.recycler;
    RecyclerView recycler = rootView.findViewById(id);
    if (recycler == null) {
      break missingId;
    }

    id = R.id.toolbar;
    RelativeLayout toolbar = rootView.findViewById(id);
    if (toolbar == null) {
      break missingId;
    }

    return new DialogIpotekaFormBinding((RelativeLayout) rootView, backButton, dialogRoot,
        miniContainer, miniInfo, miniTitle, recycler, toolbar);
  }
  // Looks up the resource name of the ID that caused the break and puts it in the exception
  // message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
