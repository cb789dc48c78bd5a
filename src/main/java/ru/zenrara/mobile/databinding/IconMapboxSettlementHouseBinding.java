/*
 * Binds icon_mapbox_settlement_house, a RelativeLayout root whose children are not exposed.
 * inflate creates the layout unattached, adds it to the parent when asked, and passes it to bind.
 * bind rejects null with a NullPointerException and otherwise casts the view into the root field,
 * so the class offers only getRoot.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class IconMapboxSettlementHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IconMapboxSettlementHouseBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconMapboxSettlementHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconMapboxSettlementHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the returned view the layout root; attachToParent true needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.icon_mapbox_settlement_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconMapboxSettlementHouseBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at runtime, so this check throws a NullPointerException
    // labelled rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RelativeLayout throws ClassCastException.
    return new IconMapboxSettlementHouseBinding((RelativeLayout) rootView);
  }
}
