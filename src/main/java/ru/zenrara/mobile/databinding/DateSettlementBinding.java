/*
 * Binds a layout with a RelativeLayout root, a RelativeLayout named exitDateSettlement and a
 * ListView of dates. inflate loads R.layout.date_settlement, optionally adds it to parent, and
 * then calls bind. bind requires both children to be present before it builds the binding.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

/**
 * Дата заселения
 */
public final class DateSettlementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout exitDateSettlement;

  @NonNull
  public final ListView listDate;

  private DateSettlementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout exitDateSettlement, @NonNull ListView listDate) {
    this.rootView = rootView;
    this.exitDateSettlement = exitDateSettlement;
    this.listDate = listDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_settlement, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSettlementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.exitDateSettlement;
      RelativeLayout exitDateSettlement = rootView.findViewById(id);
      if (exitDateSettlement == null) {
        break missingId;
      }

      // Checked only after exitDateSettlement was found, so if both are missing the message names
      // exitDateSettlement.
      id = R.id.listDate;
      ListView listDate = rootView.findViewById(id);
      if (listDate == null) {
        break missingId;
      }

      // The root itself is cast, not searched, so it must be a RelativeLayout or a
      // ClassCastException follows.
      return new DateSettlementBinding((RelativeLayout) rootView, exitDateSettlement, listDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
