/*
 * Binds the item_flats_promo layout, a LinearLayout root with an arrow image, an icon inside a
 * RelativeLayout wrapper, and a text view. bind tries arrow, icon, iconWrap and text in that
 * order, breaking at the first null lookup and reporting that id. When all four are found, it
 * casts the root and calls the private constructor.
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

public final class ItemFlatsPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in any instance, since bind returns only after every lookup succeeds.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout iconWrap;

  @NonNull
  public final TextView text;

  private ItemFlatsPromoBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView icon, @NonNull RelativeLayout iconWrap, @NonNull TextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.iconWrap = iconWrap;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlatsPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlatsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent.
    // Attaching happens only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_flats_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlatsPromoBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so the value left in id at a break is the id just tried.
    // For example, if iconWrap is absent, id equals R.id.iconWrap and text is never searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconWrap;
      RelativeLayout iconWrap = rootView.findViewById(id);
      if (iconWrap == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemFlatsPromoBinding((LinearLayout) rootView, arrow, icon, iconWrap, text);
    }
    // Resolves that id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
