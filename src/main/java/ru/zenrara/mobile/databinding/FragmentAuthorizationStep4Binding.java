/*
 * Gives typed, non-null access to the views of the fragment_authorization_step_4 layout: the
 * LinearLayout root and seven children found by id. Both inflate overloads build the tree from
 * that layout and finish in bind, and bind can also be called on a tree inflated elsewhere. A
 * binding is created only once all seven lookups return a view; the first absent one ends bind
 * with a NullPointerException carrying its resource name.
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

public final class FragmentAuthorizationStep4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView forgotPass;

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

  private FragmentAuthorizationStep4Binding(@NonNull LinearLayout rootView, @NonNull TextView error,
      @NonNull TextView forgotPass, @NonNull TextView label1, @NonNull View passLine,
      @NonNull ImageView showPass, @NonNull TextView titlePass,
      @NonNull MaskEditText vPassword) {
    this.rootView = rootView;
    this.error = error;
    this.forgotPass = forgotPass;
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
  public static FragmentAuthorizationStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizationStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_authorization_step_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizationStep4Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.error;
      // Casting null is allowed in Java, so the cast itself passes and the null check right after
      // catches the absent view.
      TextView error = (TextView) rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.forgot_pass;
      TextView forgotPass = (TextView) rootView.findViewById(id);
      if (forgotPass == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = (TextView) rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.pass_line;
      // Fetched as a plain View with no cast, so any view type under pass_line satisfies this
      // check.
      View passLine = rootView.findViewById(id);
      if (passLine == null) {
        break missingId;
      }

      id = R.id.show_pass;
      ImageView showPass = (ImageView) rootView.findViewById(id);
      if (showPass == null) {
        break missingId;
      }

      id = R.id.title_pass;
      TextView titlePass = (TextView) rootView.findViewById(id);
      if (titlePass == null) {
        break missingId;
      }

      id = R.id.v_password;
      MaskEditText vPassword = (MaskEditText) rootView.findViewById(id);
      if (vPassword == null) {
        break missingId;
      }

      return new FragmentAuthorizationStep4Binding((LinearLayout) rootView, error, forgotPass,
          label1, passLine, showPass, titlePass, vPassword);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, e.g. a missing forgot_pass yields a message ending in
    // id/forgot_pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
