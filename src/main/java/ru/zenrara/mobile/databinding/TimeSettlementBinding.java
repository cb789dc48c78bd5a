/*
 * Binds the time_settlement layout to typed fields. The inflate overloads build the view tree and
 * pass its root to bind, which looks up six child views by id before it constructs the holder.
 * Each field is therefore set, or bind throws a NullPointerException that names the first missing
 * id.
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

public final class TimeSettlementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backToDateSettlement;

  @NonNull
  public final RelativeLayout exitTimeSettlement1;

  @NonNull
  public final RelativeLayout exitTimeSettlement2;

  @NonNull
  public final RelativeLayout headerType1;

  @NonNull
  public final RelativeLayout headerType2;

  @NonNull
  public final ListView listTime;

  /**
   * Private, so instances come only from bind, which passes no null view.
   */
  private TimeSettlementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backToDateSettlement, @NonNull RelativeLayout exitTimeSettlement1,
      @NonNull RelativeLayout exitTimeSettlement2, @NonNull RelativeLayout headerType1,
      @NonNull RelativeLayout headerType2, @NonNull ListView listTime) {
    this.rootView = rootView;
    this.backToDateSettlement = backToDateSettlement;
    this.exitTimeSettlement1 = exitTimeSettlement1;
    this.exitTimeSettlement2 = exitTimeSettlement2;
    this.headerType1 = headerType1;
    this.headerType2 = headerType2;
    this.listTime = listTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params by a container; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params for the root, and inflate returns the
    // root itself instead of parent. A true attachToParent needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.time_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSettlementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks to the throw below, so only the first missing view is reported: a tree
    // lacking only list_time passes five lookups and fails on the sixth.
    missingId: {
      id = R.id.backToDateSettlement;
      RelativeLayout backToDateSettlement = rootView.findViewById(id);
      if (backToDateSettlement == null) {
        break missingId;
      }

      id = R.id.exit_time_settlement1;
      RelativeLayout exitTimeSettlement1 = rootView.findViewById(id);
      if (exitTimeSettlement1 == null) {
        break missingId;
      }

      id = R.id.exit_time_settlement2;
      RelativeLayout exitTimeSettlement2 = rootView.findViewById(id);
      if (exitTimeSettlement2 == null) {
        break missingId;
      }

      id = R.id.headerType1;
      RelativeLayout headerType1 = rootView.findViewById(id);
      if (headerType1 == null) {
        break missingId;
      }

      id = R.id.headerType2;
      RelativeLayout headerType2 = rootView.findViewById(id);
      if (headerType2 == null) {
        break missingId;
      }

      id = R.id.list_time;
      ListView listTime = rootView.findViewById(id);
      if (listTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException even when every child was found.
      return new TimeSettlementBinding((RelativeLayout) rootView, backToDateSettlement,
          exitTimeSettlement1, exitTimeSettlement2, headerType1, headerType2, listTime);
    }
    // getResourceName gives the package:type/entry form, so the message ends in, for example,
    // id/list_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
