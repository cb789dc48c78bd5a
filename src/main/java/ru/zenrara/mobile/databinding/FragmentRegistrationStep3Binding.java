/*
 * Wraps the fragment_registration_step_3 layout, a LinearLayout root with a label, two line views,
 * the MaskEditTexts vName and vSurname, and their title texts vTitleName and vTitleSurname. The
 * inflate overloads inflate the layout and delegate to bind. bind finds each of the seven children
 * by id and returns a binding only if all are present; otherwise it throws with the first missing
 * id's resource name.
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

public final class FragmentRegistrationStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final View lineName;

  @NonNull
  public final View lineSurname;

  @NonNull
  public final MaskEditText vName;

  @NonNull
  public final MaskEditText vSurname;

  @NonNull
  public final TextView vTitleName;

  @NonNull
  public final TextView vTitleSurname;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private FragmentRegistrationStep3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView label1, @NonNull View lineName, @NonNull View lineSurname,
      @NonNull MaskEditText vName, @NonNull MaskEditText vSurname, @NonNull TextView vTitleName,
      @NonNull TextView vTitleSurname) {
    this.rootView = rootView;
    this.label1 = label1;
    this.lineName = lineName;
    this.lineSurname = lineSurname;
    this.vName = vName;
    this.vSurname = vSurname;
    this.vTitleName = vTitleName;
    this.vTitleSurname = vTitleSurname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because the attach flag is always false. Attachment
    // happens in the if below, so attachToParent=true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_registration_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Seven lookups run in order from label1 to vTitleSurname. If vSurname is absent, id is left
    // at R.id.vSurname, so vTitleName and vTitleSurname are never searched and the message names
    // vSurname.
    missingId: {
      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.line_name;
      View lineName = rootView.findViewById(id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.line_surname;
      View lineSurname = rootView.findViewById(id);
      if (lineSurname == null) {
        break missingId;
      }

      id = R.id.vName;
      // vName and vSurname share the MaskEditText type but have separate ids. Each is checked on
      // its own, so either one missing stops bind.
      MaskEditText vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.vSurname;
      MaskEditText vSurname = rootView.findViewById(id);
      if (vSurname == null) {
        break missingId;
      }

      id = R.id.vTitleName;
      TextView vTitleName = rootView.findViewById(id);
      if (vTitleName == null) {
        break missingId;
      }

      id = R.id.vTitleSurname;
      TextView vTitleSurname = rootView.findViewById(id);
      if (vTitleSurname == null) {
        break missingId;
      }

      // The root is cast instead of found, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentRegistrationStep3Binding((LinearLayout) rootView, label1, lineName,
          lineSurname, vName, vSurname, vTitleName, vTitleSurname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
