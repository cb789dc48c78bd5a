/*
 * Wraps the dialog_place layout: a RelativeLayout root with a Button held as okey and a TextView
 * held as textPlace. Either inflate overload passes the tree to bind, which requires both views
 * and throws a NullPointerException naming the first ID not found.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button okey;

  @NonNull
  public final TextView textPlace;

  private DialogPlaceBinding(@NonNull RelativeLayout rootView, @NonNull Button okey,
      @NonNull TextView textPlace) {
    this.rootView = rootView;
    this.okey = okey;
    this.textPlace = textPlace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so a null parent is only allowed when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.dialog_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaceBinding bind(@NonNull View rootView) {
    int id;
    // okey is checked before textPlace, so if both are absent only okey's ID is reported.
    missingId: {
      id = R.id.okey;
      Button okey = rootView.findViewById(id);
      if (okey == null) {
        break missingId;
      }

      id = R.id.textPlace;
      TextView textPlace = rootView.findViewById(id);
      if (textPlace == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogPlaceBinding((RelativeLayout) rootView, okey, textPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
