/*
 * Binds the children of one RelativeLayout-rooted layout to typed, final fields so callers can use
 * them without their own lookups. Both inflate overloads end in bind, and a caller can also pass
 * an already inflated root straight to bind. bind resolves every required child in a fixed order
 * and builds the instance only after all of them are found, so an existing binding always has
 * every field set. The first absent view stops binding with an exception that names its id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.main.utils.ListenerEditText;

public final class ActivityBookingSmsBinding implements ViewBinding {
  /**
   * Root of the bound tree, which getRoot returns typed as the layout's outer RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView CheckingCode;

  @NonNull
  public final TextView ErrorText;

  @NonNull
  public final TextView Head;

  @NonNull
  public final TextView KeyAgain;

  @NonNull
  public final TextView KeyNew;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final RoundKornerRelativeLayout SmsLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout codeInputLayout;

  @NonNull
  public final RelativeLayout dialogSmsCodeClose;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RelativeLayout loadingGray;

  @NonNull
  public final RelativeLayout loadingSmsCheck;

  @NonNull
  public final TextView noSmsButton;

  @NonNull
  public final ImageView phoneImg;

  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final ListenerEditText symbolCode;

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
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references it is given.
   */
  private ActivityBookingSmsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView CheckingCode, @NonNull TextView ErrorText, @NonNull TextView Head,
      @NonNull TextView KeyAgain, @NonNull TextView KeyNew,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull RoundKornerRelativeLayout SmsLayout,
      @NonNull ImageView back, @NonNull RelativeLayout codeInputLayout,
      @NonNull RelativeLayout dialogSmsCodeClose, @NonNull LinearLayout inputLayout,
      @NonNull RelativeLayout loadingGray, @NonNull RelativeLayout loadingSmsCheck,
      @NonNull TextView noSmsButton, @NonNull ImageView phoneImg,
      @NonNull RelativeLayout progressbar, @NonNull ListenerEditText symbolCode,
      @NonNull TextView titlePhoneText, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4) {
    this.rootView = rootView;
    this.CheckingCode = CheckingCode;
    this.ErrorText = ErrorText;
    this.Head = Head;
    this.KeyAgain = KeyAgain;
    this.KeyNew = KeyNew;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.SmsLayout = SmsLayout;
    this.back = back;
    this.codeInputLayout = codeInputLayout;
    this.dialogSmsCodeClose = dialogSmsCodeClose;
    this.inputLayout = inputLayout;
    this.loadingGray = loadingGray;
    this.loadingSmsCheck = loadingSmsCheck;
    this.noSmsButton = noSmsButton;
    this.phoneImg = phoneImg;
    this.progressbar = progressbar;
    this.symbolCode = symbolCode;
    this.titlePhoneText = titlePhoneText;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  /**
   * Returns the same root view that was passed to bind; this is the view an activity would set as
   * its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityBookingSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityBookingSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, and false keeps the
    // returned view the layout root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_booking_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if a view is missing the exception is thrown even though the root
    // is already in parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and also matches rootView itself. Each
   * result is assigned to a typed local, so a view of an unexpected class with a matching id fails
   * with ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public static ActivityBookingSmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block ends in a return, so the code after it runs only when a break reports a missing
    // view.
    missingId: {
      id = R.id.Checking_Code;
      TextView CheckingCode = rootView.findViewById(id);
      if (CheckingCode == null) {
        break missingId;
      }

      id = R.id.Error_Text;
      TextView ErrorText = rootView.findViewById(id);
      if (ErrorText == null) {
        break missingId;
      }

      id = R.id.Head;
      TextView Head = rootView.findViewById(id);
      if (Head == null) {
        break missingId;
      }

      id = R.id.Key_Again;
      TextView KeyAgain = rootView.findViewById(id);
      if (KeyAgain == null) {
        break missingId;
      }

      id = R.id.Key_New;
      TextView KeyNew = rootView.findViewById(id);
      if (KeyNew == null) {
        break missingId;
      }

      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.SmsLayout;
      RoundKornerRelativeLayout SmsLayout = rootView.findViewById(id);
      if (SmsLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.codeInputLayout;
      RelativeLayout codeInputLayout = rootView.findViewById(id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = R.id.dialogSmsCodeClose;
      RelativeLayout dialogSmsCodeClose = rootView.findViewById(id);
      if (dialogSmsCodeClose == null) {
        break missingId;
      }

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

      id = R.id.no_sms_button;
      TextView noSmsButton = rootView.findViewById(id);
      if (noSmsButton == null) {
        break missingId;
      }

      id = R.id.phoneImg;
      ImageView phoneImg = rootView.findViewById(id);
      if (phoneImg == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.symbol_code;
      // The layout must hold the app's ListenerEditText here, not a plain EditText, or the cast on
      // assignment fails.
      ListenerEditText symbolCode = rootView.findViewById(id);
      if (symbolCode == null) {
        break missingId;
      }

      id = R.id.titlePhoneText;
      TextView titlePhoneText = rootView.findViewById(id);
      if (titlePhoneText == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; otherwise this cast throws, even though every
      // child was found.
      return new ActivityBookingSmsBinding((RelativeLayout) rootView, CheckingCode, ErrorText, Head,
          KeyAgain, KeyNew, ProgressLoadProgramm, SmsLayout, back, codeInputLayout,
          dialogSmsCodeClose, inputLayout, loadingGray, loadingSmsCheck, noSmsButton, phoneImg,
          progressbar, symbolCode, titlePhoneText, v1, v2, v3, v4);
    }
    // id still holds the first id whose lookup returned null, in lookup order. For example, if
    // Error_Text is absent, the lookups stop there and the name comes back in the form
    // package:id/Error_Text.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message is "Missing required view
    // with ID: " followed by that name, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
