/*
 * Gives typed access to the dialog_pay_method layout: one RelativeLayout plus three numbered sets
 * of LinearLayout, ImageView and TextView (item0 to item2, img0 to img2, textitem0 to textitem2),
 * under a RelativeLayout root. inflate creates the layout and passes the root to bind. bind
 * resolves ten ids in order and returns a binding only when all are found; otherwise it throws
 * naming the first missing id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogPayMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the XML id PAY_IPOTEKA. The field name drops the underscore, so searching the layout
   * for PAYIPOTEKA will not find the view.
   */
  @NonNull
  public final RelativeLayout PAYIPOTEKA;

  /**
   * img0 to img2 share their index with item0 to item2 and textitem0 to textitem2, but the binding
   * stores them as independent fields and records no relation between them.
   */
  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout item0;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final TextView textitem0;

  @NonNull
  public final TextView textitem1;

  @NonNull
  public final TextView textitem2;

  private DialogPayMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout PAYIPOTEKA, @NonNull ImageView img0, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LinearLayout item0, @NonNull LinearLayout item1,
      @NonNull LinearLayout item2, @NonNull TextView textitem0, @NonNull TextView textitem1,
      @NonNull TextView textitem2) {
    this.rootView = rootView;
    this.PAYIPOTEKA = PAYIPOTEKA;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.textitem0 = textitem0;
    this.textitem1 = textitem1;
    this.textitem2 = textitem2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive layout parameters from parent, yet
    // still return the inflated root for bind to cast to RelativeLayout. Attaching with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // PAY_IPOTEKA is checked first, so a layout missing several views reports this id before any
      // of the numbered ones.
      id = R.id.PAY_IPOTEKA;
      RelativeLayout PAYIPOTEKA = (RelativeLayout) rootView.findViewById(id);
      if (PAYIPOTEKA == null) {
        break missingId;
      }

      id = R.id.img0;
      ImageView img0 = (ImageView) rootView.findViewById(id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.item0;
      LinearLayout item0 = (LinearLayout) rootView.findViewById(id);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.item1;
      LinearLayout item1 = (LinearLayout) rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = (LinearLayout) rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.textitem0;
      TextView textitem0 = (TextView) rootView.findViewById(id);
      if (textitem0 == null) {
        break missingId;
      }

      id = R.id.textitem1;
      TextView textitem1 = (TextView) rootView.findViewById(id);
      if (textitem1 == null) {
        break missingId;
      }

      id = R.id.textitem2;
      TextView textitem2 = (TextView) rootView.findViewById(id);
      if (textitem2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The views are passed positionally and
      // must line up with the constructor's parameter order.
      return new DialogPayMethodBinding((RelativeLayout) rootView, PAYIPOTEKA, img0, img1, img2,
          item0, item1, item2, textitem0, textitem1, textitem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
