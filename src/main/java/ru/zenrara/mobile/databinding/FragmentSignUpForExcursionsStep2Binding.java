/*
 * Wraps the step-two sign-up layout, exposing a description text, two divider views, a name field,
 * a masked phone field, a sign-up button and a warning text as typed fields. Both inflate methods
 * end in bind. It looks up each view by ID under the given root and stops at the first one that is
 * absent; otherwise it constructs the binding, so a returned object never holds a null view.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.santalu.maskedittext.MaskEditText;

import ru.zenrara.mobile.R;

public final class FragmentSignUpForExcursionsStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * The two dividers are typed only as View, so bind checks that they exist but not what kind of
   * view they are.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final EditText nameEditText;

  /**
   * Declared as MaskEditText, so the view with this ID must be that class or a subclass. The
   * generic result of findViewById is cast to it on assignment.
   */
  @NonNull
  public final MaskEditText phoneMaskEditText;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final TextView warningTextView;

  private FragmentSignUpForExcursionsStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull View divider, @NonNull View divider1,
      @NonNull EditText nameEditText, @NonNull MaskEditText phoneMaskEditText,
      @NonNull Button signUpButton, @NonNull TextView warningTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.divider1 = divider1;
    this.nameEditText = nameEditText;
    this.phoneMaskEditText = phoneMaskEditText;
    this.signUpButton = signUpButton;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpForExcursionsStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpForExcursionsStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand afterwards, so the returned root is always
    // the layout's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sign_up_for_excursions_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpForExcursionsStep2Binding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below, reporting its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id always holds the one being tried, which is what
      // the error reports.
      id = R.id.description_text_view;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = rootView.findViewById(id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phoneMaskEditText;
      MaskEditText phoneMaskEditText = rootView.findViewById(id);
      if (phoneMaskEditText == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      Button signUpButton = rootView.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      TextView warningTextView = rootView.findViewById(id);
      if (warningTextView == null) {
        break missingId;
      }

      return new FragmentSignUpForExcursionsStep2Binding((ConstraintLayout) rootView,
          descriptionTextView, divider, divider1, nameEditText, phoneMaskEditText, signUpButton,
          warningTextView);
    }
    // getResourceName converts the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
