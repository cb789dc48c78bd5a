/*
 * Binds the activity_pay_settlement_success layout. inflate builds the tree, optionally adds it to
 * a parent, and passes it to bind. bind finds the five child views by id and keeps them in final
 * fields for callers to use. Instances are created only through bind, so a returned binding never
 * has a null field. getRoot gives back the RelativeLayout at the top of the tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityPaySettlementSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout checkInReminder;

  @NonNull
  public final Button paySuccess;

  @NonNull
  public final TextView successDateTimeTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webviewCheckInReminder;

  private ActivityPaySettlementSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkInReminder, @NonNull Button paySuccess,
      @NonNull TextView successDateTimeTitle, @NonNull Toolbar toolbar,
      @NonNull WebView webviewCheckInReminder) {
    this.rootView = rootView;
    this.checkInReminder = checkInReminder;
    this.paySuccess = paySuccess;
    this.successDateTimeTitle = successDateTimeTitle;
    this.toolbar = toolbar;
    this.webviewCheckInReminder = webviewCheckInReminder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySettlementSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySettlementSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root instead of parent, and bind needs
    // that root. parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_pay_settlement_success, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySettlementSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both check_in_reminder and pay_success are
      // missing, the message names check_in_reminder.
      id = R.id.check_in_reminder;
      RelativeLayout checkInReminder = (RelativeLayout) rootView.findViewById(id);
      if (checkInReminder == null) {
        break missingId;
      }

      id = R.id.pay_success;
      Button paySuccess = (Button) rootView.findViewById(id);
      if (paySuccess == null) {
        break missingId;
      }

      id = R.id.success_date_time_title;
      TextView successDateTimeTitle = (TextView) rootView.findViewById(id);
      if (successDateTimeTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview_check_in_reminder;
      WebView webviewCheckInReminder = (WebView) rootView.findViewById(id);
      if (webviewCheckInReminder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityPaySettlementSuccessBinding((RelativeLayout) rootView, checkInReminder,
          paySuccess, successDateTimeTitle, toolbar, webviewCheckInReminder);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
