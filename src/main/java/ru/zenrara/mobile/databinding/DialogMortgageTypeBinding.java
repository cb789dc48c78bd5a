/*
 * Exposes the dialog_mortgage_type layout, which shows two parallel option rows, standard and
 * twoDoc. Each row is made of a container layout, a check image and a label. inflate builds the
 * tree from that layout and calls bind. bind looks up all six children, standard row first, and
 * constructs the binding only if every one exists. Nothing here sets which check is shown; the
 * binding only hands out the views.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogMortgageTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each option row has the same three views: check image, layout and text. A new row would need
   * all three ids in the layout and a lookup for each in bind.
   */
  @NonNull
  public final ImageView standardCheck;

  @NonNull
  public final LinearLayout standardLayout;

  @NonNull
  public final TextView standardText;

  @NonNull
  public final ImageView twoDocCheck;

  @NonNull
  public final LinearLayout twoDocLayout;

  @NonNull
  public final TextView twoDocText;

  private DialogMortgageTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView standardCheck, @NonNull LinearLayout standardLayout,
      @NonNull TextView standardText, @NonNull ImageView twoDocCheck,
      @NonNull LinearLayout twoDocLayout, @NonNull TextView twoDocText) {
    this.rootView = rootView;
    this.standardCheck = standardCheck;
    this.standardLayout = standardLayout;
    this.standardText = standardText;
    this.twoDocCheck = twoDocCheck;
    this.twoDocLayout = twoDocLayout;
    this.twoDocText = twoDocText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMortgageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMortgageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters. Attaching is done below and fails if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mortgage_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMortgageTypeBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order. The first one that returns null ends the block with id still
    // set to that view's id.
    missingId: {
      id = R.id.standardCheck;
      ImageView standardCheck = rootView.findViewById(id);
      if (standardCheck == null) {
        break missingId;
      }

      id = R.id.standardLayout;
      LinearLayout standardLayout = rootView.findViewById(id);
      if (standardLayout == null) {
        break missingId;
      }

      id = R.id.standardText;
      TextView standardText = rootView.findViewById(id);
      if (standardText == null) {
        break missingId;
      }

      id = R.id.twoDocCheck;
      ImageView twoDocCheck = rootView.findViewById(id);
      if (twoDocCheck == null) {
        break missingId;
      }

      id = R.id.twoDocLayout;
      LinearLayout twoDocLayout = rootView.findViewById(id);
      if (twoDocLayout == null) {
        break missingId;
      }

      id = R.id.twoDocText;
      TextView twoDocText = rootView.findViewById(id);
      if (twoDocText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogMortgageTypeBinding((LinearLayout) rootView, standardCheck, standardLayout,
          standardText, twoDocCheck, twoDocLayout, twoDocText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
