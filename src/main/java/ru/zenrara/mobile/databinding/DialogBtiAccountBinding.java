/*
 * Binds the dialog_bti_account layout under a RelativeLayout root: a MaskedEditText for the
 * number, a setAccount button, a title, a back area, a container and a plain wrap view. inflate
 * loads the layout and passes the tree to bind. bind looks up the six children in a fixed order,
 * three of them through IDs from library R classes, and returns a binding only when all are found.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import ru.zenrara.mobile.R;

public final class DialogBtiAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaskedEditText accountNumber;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button setAccount;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View wrap;

  private DialogBtiAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull MaskedEditText accountNumber, @NonNull RelativeLayout backBtn,
      @NonNull RelativeLayout container, @NonNull Button setAccount, @NonNull TextView title,
      @NonNull View wrap) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.backBtn = backBtn;
    this.container = container;
    this.setAccount = setAccount;
    this.title = title;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtiAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtiAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout parameters and the returned
    // View is the new root itself.
    View root = inflater.inflate(R.layout.dialog_bti_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtiAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.accountNumber;
      // The result is assigned to MaskedEditText with no type check, so a view of another class
      // under this ID throws ClassCastException here.
      MaskedEditText accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.backBtn;
      RelativeLayout backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // container, title and wrap take their ID constants from library R classes rather than
      // ru.zenrara.mobile.R. The layout views must resolve to those values.
      id = com.santalu.maskedittext.R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.setAccount;
      Button setAccount = rootView.findViewById(id);
      if (setAccount == null) {
        break missingId;
      }

      // Example: with accountNumber, backBtn, container and setAccount present but no title, id is
      // coil.svg.R.id.title when the block breaks, and the message names that resource.
      id = coil.svg.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.google.android.material.R.id.wrap;
      View wrap = rootView.findViewById(id);
      if (wrap == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every public field of the binding
      // is set.
      return new DialogBtiAccountBinding((RelativeLayout) rootView, accountNumber, backBtn,
          container, setAccount, title, wrap);
    }
    // getResourceName gives the package:id/entry form of the failed ID, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
