/*
 * Binds the dialog_contact_phone layout: a RoundKornerLinearLayout root holding a Button under the
 * id next and a MaskedEditText under the id phone. inflate creates the tree, and bind finds the
 * two children in that order. It returns the object only when both exist and otherwise throws a
 * NullPointerException with the missing id's resource name.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import ru.zenrara.mobile.R;

public final class DialogContactPhoneBinding implements ViewBinding {
  @NonNull
  private final RoundKornerLinearLayout rootView;

  @NonNull
  public final Button next;

  @NonNull
  public final MaskedEditText phone;

  private DialogContactPhoneBinding(@NonNull RoundKornerLinearLayout rootView, @NonNull Button next,
      @NonNull MaskedEditText phone) {
    this.rootView = rootView;
    this.next = next;
    this.phone = phone;
  }

  @Override
  @NonNull
  public RoundKornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent layout params; the caller places getRoot()
    // wherever the dialog needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contact_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone;
      // Assigning to MaskedEditText casts the found view, so a view with this id of any other
      // class throws ClassCastException.
      MaskedEditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      return new DialogContactPhoneBinding((RoundKornerLinearLayout) rootView, next, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
