/*
 * Wraps the fragment_registration_step_2 layout, a LinearLayout root with a label, a title, a line
 * view, the ImageView showPass and the MaskEditText vPassword, in typed fields. The inflate
 * overloads inflate the layout and hand the root to bind. bind resolves all five children in a
 * fixed order and either builds the binding or throws naming the first id it could not find.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.santalu.maskedittext.MaskEditText;

import ru.zenrara.mobile.R;

public final class FragmentRegistrationStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final View passLine;

  @NonNull
  public final ImageView showPass;

  @NonNull
  public final TextView titlePass;

  @NonNull
  public final MaskEditText vPassword;

  /**
   * Private, so bind's null checks are the only path to an instance.
   */
  private FragmentRegistrationStep2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView label1, @NonNull View passLine, @NonNull ImageView showPass,
      @NonNull TextView titlePass, @NonNull MaskEditText vPassword) {
    this.rootView = rootView;
    this.label1 = label1;
    this.passLine = passLine;
    this.showPass = showPass;
    this.titlePass = titlePass;
    this.vPassword = vPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The if below does it instead, so attachToParent=true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_registration_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order label1, pass_line, showPass, title_pass, vPassword decides which id is reported.
    // If showPass and vPassword are both missing, only showPass appears in the message.
    missingId: {
      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.pass_line;
      View passLine = rootView.findViewById(id);
      if (passLine == null) {
        break missingId;
      }

      id = R.id.showPass;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment
      // instead of taking the null branch.
      ImageView showPass = rootView.findViewById(id);
      if (showPass == null) {
        break missingId;
      }

      id = R.id.title_pass;
      TextView titlePass = rootView.findViewById(id);
      if (titlePass == null) {
        break missingId;
      }

      id = R.id.vPassword;
      MaskEditText vPassword = rootView.findViewById(id);
      if (vPassword == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentRegistrationStep2Binding((LinearLayout) rootView, label1, passLine,
          showPass, titlePass, vPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
