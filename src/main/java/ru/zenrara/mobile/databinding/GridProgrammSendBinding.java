/*
 * Wraps the grid_programm_send layout: a LinearLayout root with a WebView, two TextViews and a
 * plain View, view1. inflate builds the tree and calls bind, which finds the four children in the
 * order iconProgramm, textProgramm, titleProgramm, view1. It constructs the binding only after all
 * succeed, and the first missing one causes a NullPointerException naming its id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class GridProgrammSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView iconProgramm;

  @NonNull
  public final TextView textProgramm;

  @NonNull
  public final TextView titleProgramm;

  @NonNull
  public final View view1;

  private GridProgrammSendBinding(@NonNull LinearLayout rootView, @NonNull WebView iconProgramm,
      @NonNull TextView textProgramm, @NonNull TextView titleProgramm, @NonNull View view1) {
    this.rootView = rootView;
    this.iconProgramm = iconProgramm;
    this.textProgramm = textProgramm;
    this.titleProgramm = titleProgramm;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridProgrammSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProgrammSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater. Attachment is done below through addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.grid_programm_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridProgrammSendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iconProgramm;
      // The WebView is resolved first; if it is missing, nothing else is searched and the message
      // names iconProgramm.
      WebView iconProgramm = rootView.findViewById(id);
      if (iconProgramm == null) {
        break missingId;
      }

      id = R.id.textProgramm;
      TextView textProgramm = rootView.findViewById(id);
      if (textProgramm == null) {
        break missingId;
      }

      id = R.id.titleProgramm;
      TextView titleProgramm = rootView.findViewById(id);
      if (titleProgramm == null) {
        break missingId;
      }

      id = R.id.view1;
      // Declared as View, so this lookup accepts any view class carrying the id.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new GridProgrammSendBinding((LinearLayout) rootView, iconProgramm, textProgramm,
          titleProgramm, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
