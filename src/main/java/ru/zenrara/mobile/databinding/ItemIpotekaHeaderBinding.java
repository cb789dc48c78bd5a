/*
 * Gives typed access to the four text views of the item_ipoteka_header layout: credit_sum, date,
 * number and programm. The inflate overloads build the layout and pass its root to bind. bind
 * finds the children in that order and returns a binding only if none is missing; otherwise it
 * throws a NullPointerException that names the first missing one. The RelativeLayout root is kept
 * privately and exposed through getRoot.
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

public final class ItemIpotekaHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView creditSum;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView programm;

  private ItemIpotekaHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView creditSum,
      @NonNull TextView date, @NonNull TextView number, @NonNull TextView programm) {
    this.rootView = rootView;
    this.creditSum = creditSum;
    this.date = date;
    this.number = number;
    this.programm = programm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpotekaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpotekaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by addView, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_ipoteka_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpotekaHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the first missing one.
    int id;
    // If, say, credit_sum exists but date does not, the block exits with id set to R.id.date, and
    // number and programm are not looked up.
    missingId: {
      id = R.id.credit_sum;
      TextView creditSum = rootView.findViewById(id);
      if (creditSum == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.programm;
      TextView programm = rootView.findViewById(id);
      if (programm == null) {
        break missingId;
      }

      // Casting requires the bound root to be a RelativeLayout.
      return new ItemIpotekaHeaderBinding((RelativeLayout) rootView, creditSum, date, number,
          programm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
