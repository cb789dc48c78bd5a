/*
 * Holds the views of the grid_doc_signing layout: a RelativeLayout root, two TextViews and a
 * nested RelativeLayout. Calls flow from inflate to bind, and bind checks the three ids in a fixed
 * order. It either builds the holder or throws, so a caller that gets an instance can use every
 * field without null checks.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class GridDocSigningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionDocSigning;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final TextView titleDocSigning;

  private GridDocSigningBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionDocSigning, @NonNull RelativeLayout parentView,
      @NonNull TextView titleDocSigning) {
    this.rootView = rootView;
    this.descriptionDocSigning = descriptionDocSigning;
    this.parentView = parentView;
    this.titleDocSigning = titleDocSigning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridDocSigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridDocSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so that the root gets layout params suited to it.
    // Attaching is left false there and done by addView below, so with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.grid_doc_signing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridDocSigningBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.descriptionDocSigning;
      TextView descriptionDocSigning = rootView.findViewById(id);
      if (descriptionDocSigning == null) {
        break missingId;
      }

      id = R.id.parentView;
      // findViewById also matches the view it is called on, so this field may be the root itself
      // if the root carries this id.
      RelativeLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.titleDocSigning;
      TextView titleDocSigning = rootView.findViewById(id);
      if (titleDocSigning == null) {
        break missingId;
      }

      return new GridDocSigningBinding((RelativeLayout) rootView, descriptionDocSigning, parentView,
          titleDocSigning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
