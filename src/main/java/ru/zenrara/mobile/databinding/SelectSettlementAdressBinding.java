/*
 * Gives typed access to the select_settlement_adress layout: a back control, a clear-text control,
 * an address list container, a not-available panel and the EditText where the address is typed.
 * Inflation and binding follow the same path as the other bindings in this package. inflate
 * creates the tree, optionally adds it to a parent, and passes it to bind. bind looks up the five
 * children in order and builds the object only if none is missing.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class SelectSettlementAdressBinding implements ViewBinding {
  /**
   * Populated through the cast in bind, so a RelativeLayout root is a precondition of binding this
   * layout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RelativeLayout backAddress;

  @NonNull public final RelativeLayout clearTextAddress;

  @NonNull public final LinearLayout listAddress;

  @NonNull public final RelativeLayout notAvailableAddress;

  @NonNull public final EditText textAddress;

  private SelectSettlementAdressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backAddress, @NonNull RelativeLayout clearTextAddress,
      @NonNull LinearLayout listAddress, @NonNull RelativeLayout notAvailableAddress,
      @NonNull EditText textAddress) {
    this.rootView = rootView;
    this.backAddress = backAddress;
    this.clearTextAddress = clearTextAddress;
    this.listAddress = listAddress;
    this.notAvailableAddress = notAvailableAddress;
    this.textAddress = textAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSettlementAdressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSettlementAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit that
    // container. addView then attaches it, and only when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.select_settlement_adress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSettlementAdressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup writes its id to the shared variable before searching, so a break leaves id
    // pointing at the first missing view. Views later in the order are not checked.
    missingId: {
      id = R.id.backAddress;
      RelativeLayout backAddress = rootView.findViewById(id);
      if (backAddress == null) {
        break missingId;
      }

      id = R.id.clearTextAddress;
      RelativeLayout clearTextAddress = rootView.findViewById(id);
      if (clearTextAddress == null) {
        break missingId;
      }

      id = R.id.listAddress;
      LinearLayout listAddress = rootView.findViewById(id);
      if (listAddress == null) {
        break missingId;
      }

      // The layout id is not_available_address, while the field drops the underscores and uses
      // camel case.
      id = R.id.not_available_address;
      RelativeLayout notAvailableAddress = rootView.findViewById(id);
      if (notAvailableAddress == null) {
        break missingId;
      }

      id = R.id.textAddress;
      EditText textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      // The constructor runs only after every lookup succeeded, so no field can be null.
      return new SelectSettlementAdressBinding((RelativeLayout) rootView, backAddress,
          clearTextAddress, listAddress, notAvailableAddress, textAddress);
    }
    // The missing view is reported by its resource name, built from the id left over from the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
