/*
 * Wraps the fragment_registration_step_1 layout, a LinearLayout root with two labels, a title, a
 * line view and the MaskEditText vPhone, in typed fields. The inflate overloads inflate the layout
 * and call bind. bind checks the five ids in order and throws on the first missing one, so a
 * returned binding always has every field set.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.santalu.maskedittext.MaskEditText;

import ru.zenrara.mobile.R;

public final class FragmentRegistrationStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final View loginLine;

  @NonNull
  public final TextView titleLogin;

  @NonNull
  public final MaskEditText vPhone;

  /**
   * Only bind calls this, and only with views it has already null-checked.
   */
  private FragmentRegistrationStep1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull View loginLine,
      @NonNull TextView titleLogin, @NonNull MaskEditText vPhone) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
    this.loginLine = loginLine;
    this.titleLogin = titleLogin;
    this.vPhone = vPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, and attaching is left to the if
    // below. A true attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_registration_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, if login_line is absent, label1 and label2 are found, the block breaks at
    // login_line, and the message names R.id.login_line.
    missingId: {
      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.login_line;
      View loginLine = rootView.findViewById(id);
      if (loginLine == null) {
        break missingId;
      }

      id = R.id.title_login;
      TextView titleLogin = rootView.findViewById(id);
      if (titleLogin == null) {
        break missingId;
      }

      id = R.id.vPhone;
      MaskEditText vPhone = rootView.findViewById(id);
      if (vPhone == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException.
      return new FragmentRegistrationStep1Binding((LinearLayout) rootView, label1, label2, loginLine,
          titleLogin, vPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
