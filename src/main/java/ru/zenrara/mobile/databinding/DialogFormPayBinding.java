/*
 * Inflates the dialog_form_pay layout, or binds an existing view, and keeps typed references to
 * its RelativeLayout root and two RelativeLayout children. Both inflate overloads end in bind,
 * which finds the two ids in order and constructs only when both exist. Otherwise it throws a
 * NullPointerException with the name of the missing id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogFormPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bankDetails;

  @NonNull
  public final RelativeLayout onlineCard;

  private DialogFormPayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bankDetails, @NonNull RelativeLayout onlineCard) {
    this.rootView = rootView;
    this.bankDetails = bankDetails;
    this.onlineCard = onlineCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller must add the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws a NullPointerException at addView; otherwise
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_form_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The resource ids bank_details and online_card map to the fields bankDetails and
      // onlineCard.
      id = R.id.bank_details;
      RelativeLayout bankDetails = rootView.findViewById(id);
      if (bankDetails == null) {
        break missingId;
      }

      id = R.id.online_card;
      RelativeLayout onlineCard = rootView.findViewById(id);
      if (onlineCard == null) {
        break missingId;
      }

      return new DialogFormPayBinding((RelativeLayout) rootView, bankDetails, onlineCard);
    }
    // If bank_details is absent, online_card is never searched and the message names bank_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
