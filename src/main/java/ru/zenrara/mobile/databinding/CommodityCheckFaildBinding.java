/*
 * Wraps the commodity_check_faild layout, which has the same shape as check_pikpoint: a
 * RelativeLayout root with TextViews found by Button_OK, textsend and titlereserved. bind finds
 * all three before it calls the private constructor, and both inflate overloads go through bind,
 * so every field of an instance is non-null.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class CommodityCheckFaildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ButtonOK;

  @NonNull
  public final TextView textsend;

  @NonNull
  public final TextView titlereserved;

  private CommodityCheckFaildBinding(@NonNull RelativeLayout rootView, @NonNull TextView ButtonOK,
      @NonNull TextView textsend, @NonNull TextView titlereserved) {
    this.rootView = rootView;
    this.ButtonOK = ButtonOK;
    this.textsend = textsend;
    this.titlereserved = titlereserved;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityCheckFaildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityCheckFaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. When attachToParent is true, the root is then added to parent, so that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.commodity_check_faild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityCheckFaildBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The order is Button_OK, textsend, titlereserved. With Button_OK absent, the search stops at
    // once and the message names Button_OK even if the others are missing too.
    missingId: {
      id = R.id.Button_OK;
      TextView ButtonOK = rootView.findViewById(id);
      if (ButtonOK == null) {
        break missingId;
      }

      id = R.id.textsend;
      TextView textsend = rootView.findViewById(id);
      if (textsend == null) {
        break missingId;
      }

      id = R.id.titlereserved;
      TextView titlereserved = rootView.findViewById(id);
      if (titlereserved == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CommodityCheckFaildBinding((RelativeLayout) rootView, ButtonOK, textsend,
          titlereserved);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
