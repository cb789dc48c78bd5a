/*
 * Wraps the flat_dialog_info_list_1 layout, a LinearLayout root holding an image and a description
 * text, in a binding whose two child fields bind resolves and guarantees non-null. Both inflate
 * overloads create the tree detached and route it through bind.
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

public final class FlatDialogInfoList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView textDescription;

  private FlatDialogInfoList1Binding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.img = img;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatDialogInfoList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatDialogInfoList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. A non-null parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.flat_dialog_info_list_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatDialogInfoList1Binding bind(@NonNull View rootView) {
    int id;
    // Checks img first, then text_description. id keeps the ID being checked, so the exception
    // names whichever lookup failed first.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FlatDialogInfoList1Binding((LinearLayout) rootView, img, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
