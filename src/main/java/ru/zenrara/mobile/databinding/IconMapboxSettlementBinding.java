/*
 * Binds icon_mapbox_settlement, a RelativeLayout root with no child views referenced by id.
 * inflate creates the layout, optionally adds it to a parent, and returns bind's result. bind only
 * checks for null and casts, so getRoot is the only access this class gives.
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

public final class IconMapboxSettlementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IconMapboxSettlementBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconMapboxSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconMapboxSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root goes to bind; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.icon_mapbox_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconMapboxSettlementBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so an explicit check turns a null argument into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout.
    return new IconMapboxSettlementBinding((RelativeLayout) rootView);
  }
}
