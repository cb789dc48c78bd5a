/*
 * Binds the alert_dialog_custom layout, whose root is a ConstraintLayout, to its single ListView.
 * inflate creates the tree and calls bind. bind either returns the binding with the list or throws
 * a NullPointerException naming the missing id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class AlertDialogCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView ListAlert;

  private AlertDialogCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView ListAlert) {
    this.rootView = rootView;
    this.ListAlert = ListAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by addView keeps the returned root as this layout's own view
    // rather than the parent. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.alert_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the only id the error path can report is List_alert.
      id = R.id.List_alert;
      ListView ListAlert = rootView.findViewById(id);
      if (ListAlert == null) {
        break missingId;
      }

      // ClassCastException if the view passed in is not a ConstraintLayout.
      return new AlertDialogCustomBinding((ConstraintLayout) rootView, ListAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
