/*
 * Binds the map_info layout: a RelativeLayout, a TextView and a nested LinearLayout under a
 * LinearLayout root. inflate inflates without attaching, optionally adds the root to the parent,
 * and calls bind. bind fetches the three views in field order and throws NullPointerException
 * naming the first missing id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class MapInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adress;

  @NonNull
  public final TextView adressOffice;

  @NonNull
  public final LinearLayout phone;

  private MapInfoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adress,
      @NonNull TextView adressOffice, @NonNull LinearLayout phone) {
    this.rootView = rootView;
    this.adress = adress;
    this.adressOffice = adressOffice;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_info, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported: adress is checked before adress_office
      // and phone.
      id = R.id.adress;
      RelativeLayout adress = rootView.findViewById(id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.adress_office;
      TextView adressOffice = rootView.findViewById(id);
      if (adressOffice == null) {
        break missingId;
      }

      id = R.id.phone;
      // This id must resolve to a LinearLayout; another widget type under it fails the assignment
      // with ClassCastException.
      LinearLayout phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new MapInfoBinding((LinearLayout) rootView, adress, adressOffice, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
