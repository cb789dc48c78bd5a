/*
 * Gives typed access to the dialog_settlement layout: a cancel text, an ok text and a LinearLayout
 * container. Callers inflate the layout or bind an existing view. bind resolves the three children
 * in a fixed order and returns the instance only when none is missing. Otherwise it throws with
 * the resource name of the first missing id.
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

public final class DialogSettlementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFinishCancel;

  @NonNull
  public final TextView btnFinishOk;

  /**
   * Only the reference is resolved here; bind puts nothing into this container, so its contents
   * are up to the caller.
   */
  @NonNull
  public final LinearLayout settlementContainer;

  private DialogSettlementBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView btnFinishCancel, @NonNull final TextView btnFinishOk,
      @NonNull final LinearLayout settlementContainer) {
    this.rootView = rootView;
    this.btnFinishCancel = btnFinishCancel;
    this.btnFinishOk = btnFinishOk;
    this.settlementContainer = settlementContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettlementBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettlementBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent provides layout params during inflation and is attached only if asked, so
    // inflate(inflater) and inflate(inflater, parent, false) both return a view with no parent.
    final View root = inflater.inflate(R.layout.dialog_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettlementBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for the error message: if both buttons were missing, btnFinishCancel
      // would be the one named.
      id = R.id.btnFinishCancel;
      final TextView btnFinishCancel = rootView.findViewById(id);
      if (btnFinishCancel == null) {
        break missingId;
      }
      id = R.id.btnFinishOk;
      final TextView btnFinishOk = rootView.findViewById(id);
      if (btnFinishOk == null) {
        break missingId;
      }
      id = R.id.settlement_container;
      final LinearLayout settlementContainer = rootView.findViewById(id);
      if (settlementContainer == null) {
        break missingId;
      }
      // The root must be a RelativeLayout; it becomes the value getRoot returns.
      return new DialogSettlementBinding((RelativeLayout) rootView, btnFinishCancel, btnFinishOk,
          settlementContainer);
    }
    // getResourceName turns the numeric id into the package:type/entry form used in the message.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
