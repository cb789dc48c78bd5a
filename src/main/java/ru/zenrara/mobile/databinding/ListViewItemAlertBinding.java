/*
 * Binds the list_view_item_alert layout, whose ConstraintLayout root holds a single TextView. Both
 * inflate variants funnel into bind. bind finds that one TextView by id and throws
 * NullPointerException with its resource name when the layout lacks it.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ListViewItemAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewItemAlert;

  private ListViewItemAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewItemAlert) {
    this.rootView = rootView;
    this.textViewItemAlert = textViewItemAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root, not the parent. Attaching
    // happens only on request.
    View root = inflater.inflate(R.layout.list_view_item_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewItemAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure message always names text_view_item_alert.
      id = R.id.text_view_item_alert;
      TextView textViewItemAlert = rootView.findViewById(id);
      if (textViewItemAlert == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new ListViewItemAlertBinding((ConstraintLayout) rootView, textViewItemAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
