/*
 * Binds the single titleAddress text view of the grid_adress_settlement layout, whose root must be
 * a RelativeLayout. inflate creates the layout and passes its root to bind. bind throws, naming
 * the id, if titleAddress is absent, and otherwise returns a binding that holds the root and that
 * view.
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

public final class GridAdressSettlementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleAddress;

  private GridAdressSettlementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleAddress) {
    this.rootView = rootView;
    this.titleAddress = titleAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridAdressSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridAdressSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters here; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_adress_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridAdressSettlementBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.titleAddress;
      TextView titleAddress = rootView.findViewById(id);
      if (titleAddress == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast requires the root to be a RelativeLayout.
      return new GridAdressSettlementBinding((RelativeLayout) rootView, titleAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
