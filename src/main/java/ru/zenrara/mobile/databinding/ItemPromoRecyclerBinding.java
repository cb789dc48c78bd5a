/*
 * Wraps the item_promo_recycler layout, whose LinearLayout root must contain a TextView with id
 * promo_text. inflate builds the layout and hands its root to bind. bind finds that text view and
 * returns a binding that holds the root and the text view, or throws a NullPointerException that
 * names the missing id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemPromoRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView promoText;

  private ItemPromoRecyclerBinding(@NonNull LinearLayout rootView, @NonNull TextView promoText) {
    this.rootView = rootView;
    this.promoText = promoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root and not the parent.
    // Attachment, if asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promo_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.promo_text;
      TextView promoText = rootView.findViewById(id);
      if (promoText == null) {
        break missingId;
      }

      return new ItemPromoRecyclerBinding((LinearLayout) rootView, promoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
