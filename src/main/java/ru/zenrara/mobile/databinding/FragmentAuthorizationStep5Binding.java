/*
 * Wraps the fragment_authorization_step_5 layout, whose root is a LinearLayout, in a binding that
 * holds five child views found by id. inflate creates the tree from the layout, optionally adds it
 * to a parent, then calls bind; bind checks the children in turn and only then builds the
 * instance. An absent child ends bind with a NullPointerException that names the failing id, so no
 * field is ever null.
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

public final class FragmentAuthorizationStep5Binding implements ViewBinding {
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

  private FragmentAuthorizationStep5Binding(@NonNull LinearLayout rootView,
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
  public static FragmentAuthorizationStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizationStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent; attaching is done by addView below
    // after inflation, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.fragment_authorization_step_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizationStep5Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its id.
    int id;
    // Every lookup goes through the same local id, which is why the error after the block can
    // report the failing one without knowing which step broke out.
    missingId: {
      id = R.id.label1;
      TextView label1 = (TextView) rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.pass_line;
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

      // The root cast happens only after all children were found, so a root of another type still
      // gets its children checked first.
      return new FragmentAuthorizationStep5Binding((LinearLayout) rootView, label1, passLine,
          showPass, titlePass, vPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
