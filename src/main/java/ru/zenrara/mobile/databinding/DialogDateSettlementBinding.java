/*
 * Inflates the dialog_date_settlement layout, or takes a view that is already inflated, and holds
 * typed references to its RelativeLayout root and nine child views. Both inflate overloads end in
 * bind. bind looks up each id in a fixed order and builds the object only once every view is
 * found, so no public field is ever null after construction. A missing id stops the lookup at that
 * view and raises a NullPointerException that names it. The instance holds view references only
 * and keeps no other state.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogDateSettlementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout checkInReminder;

  @NonNull
  public final RelativeLayout exitDialogSettlementDate;

  @NonNull
  public final Button paySuccess;

  @NonNull
  public final TextView reservedDate;

  @NonNull
  public final TextView reservedTime;

  @NonNull
  public final RelativeLayout selectDate;

  @NonNull
  public final RelativeLayout selectTime;

  @NonNull
  public final TextView successDateTimeTitle;

  @NonNull
  public final WebView webviewCheckInReminder;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked non-null; the constructor itself does no checks.
   */
  private DialogDateSettlementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkInReminder, @NonNull RelativeLayout exitDialogSettlementDate,
      @NonNull Button paySuccess, @NonNull TextView reservedDate, @NonNull TextView reservedTime,
      @NonNull RelativeLayout selectDate, @NonNull RelativeLayout selectTime,
      @NonNull TextView successDateTimeTitle, @NonNull WebView webviewCheckInReminder) {
    this.rootView = rootView;
    this.checkInReminder = checkInReminder;
    this.exitDialogSettlementDate = exitDialogSettlementDate;
    this.paySuccess = paySuccess;
    this.reservedDate = reservedDate;
    this.reservedTime = reservedTime;
    this.selectDate = selectDate;
    this.selectTime = selectTime;
    this.successDateTimeTitle = successDateTimeTitle;
    this.webviewCheckInReminder = webviewCheckInReminder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params that suit parent
    // without adding the view; the add, if asked for, happens next. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_date_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSettlementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.checkInReminder;
      RelativeLayout checkInReminder = rootView.findViewById(id);
      if (checkInReminder == null) {
        break missingId;
      }

      id = R.id.exitDialogSettlementDate;
      RelativeLayout exitDialogSettlementDate = rootView.findViewById(id);
      if (exitDialogSettlementDate == null) {
        break missingId;
      }

      id = R.id.paySuccess;
      Button paySuccess = rootView.findViewById(id);
      if (paySuccess == null) {
        break missingId;
      }

      id = R.id.reservedDate;
      TextView reservedDate = rootView.findViewById(id);
      if (reservedDate == null) {
        break missingId;
      }

      id = R.id.reservedTime;
      TextView reservedTime = rootView.findViewById(id);
      if (reservedTime == null) {
        break missingId;
      }

      id = R.id.selectDate;
      RelativeLayout selectDate = rootView.findViewById(id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.selectTime;
      RelativeLayout selectTime = rootView.findViewById(id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.successDateTimeTitle;
      TextView successDateTimeTitle = rootView.findViewById(id);
      if (successDateTimeTitle == null) {
        break missingId;
      }

      // The resource id is webview_checkInReminder while the field is webviewCheckInReminder, so
      // renaming in the layout must keep the underscored id.
      id = R.id.webview_checkInReminder;
      WebView webviewCheckInReminder = rootView.findViewById(id);
      if (webviewCheckInReminder == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root that is not a RelativeLayout
      // fails with a ClassCastException rather than the missing-view message.
      return new DialogDateSettlementBinding((RelativeLayout) rootView, checkInReminder,
          exitDialogSettlementDate, paySuccess, reservedDate, reservedTime, selectDate, selectTime,
          successDateTimeTitle, webviewCheckInReminder);
    }
    // id still holds the last id tried, which is the missing one. For example, if checkInReminder
    // and exitDialogSettlementDate exist but paySuccess does not, the message carries paySuccess's
    // full resource name, and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
