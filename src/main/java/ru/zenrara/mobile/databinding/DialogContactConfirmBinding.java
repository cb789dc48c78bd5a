/*
 * Wraps the dialog_contact_confirm layout, whose root is a LinearLayout, and exposes seventeen of
 * its child views as typed public fields, one of them a ListenerEditText from this project.
 * inflate builds the tree without attaching it, adds it to the parent if asked, and passes it to
 * bind. bind looks up the seventeen ids one after another, keeping the current id so the first
 * failure can be reported. It constructs the object only when every view is found, and otherwise
 * throws a NullPointerException holding that id's resource name.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.main.utils.ListenerEditText;

public final class DialogContactConfirmBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given view to that class; getRoot returns this
   * same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ErrorText;

  @NonNull
  public final RelativeLayout blockKeySms;

  @NonNull
  public final TextView checkingCode;

  @NonNull
  public final RelativeLayout dialogSmsCodeClose;

  @NonNull
  public final ImageView exitDialogSmsCode;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RelativeLayout loadingGray;

  @NonNull
  public final RelativeLayout loadingSmsCheck;

  @NonNull
  public final ImageView phoneImg;

  @NonNull
  public final TextView resendSMS;

  @NonNull
  public final ListenerEditText symbolCode;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView titlePhoneText;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Takes the root first and then the children in the same order bind finds them. bind is its only
   * caller and passes only non-null views.
   */
  private DialogContactConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView ErrorText,
      @NonNull RelativeLayout blockKeySms, @NonNull TextView checkingCode,
      @NonNull RelativeLayout dialogSmsCodeClose, @NonNull ImageView exitDialogSmsCode,
      @NonNull LinearLayout inputLayout, @NonNull RelativeLayout loadingGray,
      @NonNull RelativeLayout loadingSmsCheck, @NonNull ImageView phoneImg,
      @NonNull TextView resendSMS, @NonNull ListenerEditText symbolCode, @NonNull TextView timeLeft,
      @NonNull TextView titlePhoneText, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4) {
    this.rootView = rootView;
    this.ErrorText = ErrorText;
    this.blockKeySms = blockKeySms;
    this.checkingCode = checkingCode;
    this.dialogSmsCodeClose = dialogSmsCodeClose;
    this.exitDialogSmsCode = exitDialogSmsCode;
    this.inputLayout = inputLayout;
    this.loadingGray = loadingGray;
    this.loadingSmsCheck = loadingSmsCheck;
    this.phoneImg = phoneImg;
    this.resendSMS = resendSMS;
    this.symbolCode = symbolCode;
    this.timeLeft = timeLeft;
    this.titlePhoneText = titlePhoneText;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contact_confirm, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException and bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block to the error path. A successful run leaves it
    // only through the return at its end.
    missingId: {
      id = R.id.ErrorText;
      TextView ErrorText = rootView.findViewById(id);
      if (ErrorText == null) {
        break missingId;
      }

      id = R.id.blockKeySms;
      RelativeLayout blockKeySms = rootView.findViewById(id);
      if (blockKeySms == null) {
        break missingId;
      }

      id = R.id.checkingCode;
      TextView checkingCode = rootView.findViewById(id);
      if (checkingCode == null) {
        break missingId;
      }

      id = R.id.dialogSmsCodeClose;
      RelativeLayout dialogSmsCodeClose = rootView.findViewById(id);
      if (dialogSmsCodeClose == null) {
        break missingId;
      }

      id = R.id.exitDialogSmsCode;
      ImageView exitDialogSmsCode = rootView.findViewById(id);
      if (exitDialogSmsCode == null) {
        break missingId;
      }

      // The id here is input_layout while the field is inputLayout, so renaming the id in the
      // layout needs a matching change on this line, or the reference stops compiling.
      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.loadingGray;
      RelativeLayout loadingGray = rootView.findViewById(id);
      if (loadingGray == null) {
        break missingId;
      }

      id = R.id.loadingSmsCheck;
      RelativeLayout loadingSmsCheck = rootView.findViewById(id);
      if (loadingSmsCheck == null) {
        break missingId;
      }

      id = R.id.phoneImg;
      ImageView phoneImg = rootView.findViewById(id);
      if (phoneImg == null) {
        break missingId;
      }

      id = R.id.resendSMS;
      TextView resendSMS = rootView.findViewById(id);
      if (resendSMS == null) {
        break missingId;
      }

      id = R.id.symbolCode;
      // findViewById is generic, so assigning its result to ListenerEditText inserts a cast. A
      // view with this id but of another class throws ClassCastException here instead of reaching
      // the missing-id path.
      ListenerEditText symbolCode = rootView.findViewById(id);
      if (symbolCode == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TextView timeLeft = rootView.findViewById(id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.titlePhoneText;
      TextView titlePhoneText = rootView.findViewById(id);
      if (titlePhoneText == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      return new DialogContactConfirmBinding((LinearLayout) rootView, ErrorText, blockKeySms,
          checkingCode, dialogSmsCodeClose, exitDialogSmsCode, inputLayout, loadingGray,
          loadingSmsCheck, phoneImg, resendSMS, symbolCode, timeLeft, titlePhoneText, v1, v2, v3,
          v4);
    }
    // Example: if ErrorText is found but blockKeySms is not, id holds R.id.blockKeySms, the
    // remaining fifteen lookups are skipped, and the message ends with that id's full name in the
    // form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
