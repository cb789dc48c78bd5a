/*
 * Holds typed references to the views of the dialog_location layout: a RelativeLayout root with a
 * cancel text view, a region list container inside a scroll view, an alert text view and a title
 * layout. Both inflate overloads build the view tree and hand it to bind. bind looks up each child
 * by id and returns an instance only when all five are found, otherwise it throws. Once built, the
 * instance keeps handing out the same view objects for as long as that tree is in use.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogLocationBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast from the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView CancelBtn;

  @NonNull
  public final LinearLayout listRegion;

  @NonNull
  public final ScrollView scrl;

  @NonNull
  public final TextView textViewItemAlert;

  @NonNull
  public final RelativeLayout titleText;

  private DialogLocationBinding(@NonNull RelativeLayout rootView, @NonNull TextView CancelBtn,
      @NonNull LinearLayout listRegion, @NonNull ScrollView scrl,
      @NonNull TextView textViewItemAlert, @NonNull RelativeLayout titleText) {
    this.rootView = rootView;
    this.CancelBtn = CancelBtn;
    this.listRegion = listRegion;
    this.scrl = scrl;
    this.textViewItemAlert = textViewItemAlert;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the id that was missing. For
    // example, if CancelBtn is found but list_region is not, the exception names list_region.
    missingId: {
      id = R.id.CancelBtn;
      TextView CancelBtn = rootView.findViewById(id);
      if (CancelBtn == null) {
        break missingId;
      }

      id = R.id.list_region;
      LinearLayout listRegion = rootView.findViewById(id);
      if (listRegion == null) {
        break missingId;
      }

      id = R.id.scrl;
      ScrollView scrl = rootView.findViewById(id);
      if (scrl == null) {
        break missingId;
      }

      id = R.id.text_view_item_alert;
      TextView textViewItemAlert = rootView.findViewById(id);
      if (textViewItemAlert == null) {
        break missingId;
      }

      id = R.id.titleText;
      RelativeLayout titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed to bind is not a RelativeLayout.
      return new DialogLocationBinding((RelativeLayout) rootView, CancelBtn, listRegion, scrl,
          textViewItemAlert, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
