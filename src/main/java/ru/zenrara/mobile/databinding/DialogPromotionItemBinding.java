/*
 * Wraps the dialog_promotion_item layout, whose root is a RelativeLayout, with typed references to
 * a RadioButton, two TextViews and a LinearLayout. Both inflate overloads delegate to bind. bind
 * resolves the four IDs in the order check, header, lin, text and throws with the name of the
 * first one it does not find.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogPromotionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton check;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView text;

  private DialogPromotionItemBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton check,
      @NonNull TextView header, @NonNull LinearLayout lin, @NonNull TextView text) {
    this.rootView = rootView;
    this.check = check;
    this.header = header;
    this.lin = lin;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true; during inflation,
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.dialog_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Suppose check is found but header is not: id already equals R.id.header when the break
    // happens, so the exception names header, not check.
    missingId: {
      id = R.id.check;
      RadioButton check = rootView.findViewById(R.id.check);
      if (check == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(R.id.lin);
      if (lin == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; a view of another type fails with
      // ClassCastException, but only after all four lookups succeed.
      return new DialogPromotionItemBinding((RelativeLayout) rootView, check, header, lin, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
