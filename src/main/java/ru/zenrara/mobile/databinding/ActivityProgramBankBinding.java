/*
 * Binds the activity_program_bank layout, whose root is a LinearLayout. inflate builds the tree
 * and hands it to bind, which looks up six child views in a fixed order and stores them in final
 * fields. One id is read from the coil.svg library's R class instead of the app's own R class.
 * findViewById compares only integer values, so the view must carry that exact value.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityProgramBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.TollbarText; the field name uses that same spelling.
   */
  @NonNull
  public final TextView TollbarText;

  @NonNull
  public final FrameLayout headParking;

  @NonNull
  public final LinearLayout listGK;

  @NonNull
  public final RelativeLayout more;

  /**
   * Found through coil.svg.R.id.text rather than ru.zenrara.mobile.R, then cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout text;

  @NonNull
  public final Toolbar toolbarApartment;

  private ActivityProgramBankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TollbarText, @NonNull FrameLayout headParking,
      @NonNull LinearLayout listGK, @NonNull RelativeLayout more, @NonNull LinearLayout text,
      @NonNull Toolbar toolbarApartment) {
    this.rootView = rootView;
    this.TollbarText = TollbarText;
    this.headParking = headParking;
    this.listGK = listGK;
    this.more = more;
    this.text = text;
    this.toolbarApartment = toolbarApartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, not parent, before bind runs.
    View root = inflater.inflate(R.layout.activity_program_bank, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramBankBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.TollbarText;
      TextView TollbarText = (TextView) rootView.findViewById(id);
      if (TollbarText == null) {
        break missingId;
      }

      id = R.id.headParking;
      FrameLayout headParking = (FrameLayout) rootView.findViewById(id);
      if (headParking == null) {
        break missingId;
      }

      id = R.id.listGK;
      LinearLayout listGK = (LinearLayout) rootView.findViewById(id);
      if (listGK == null) {
        break missingId;
      }

      id = R.id.more;
      RelativeLayout more = (RelativeLayout) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      // Inside this class, R means ru.zenrara.mobile.R, so the fully qualified coil.svg.R is
      // needed to reach this constant. If the view found is not a LinearLayout, the cast throws
      // ClassCastException.
      id = coil.svg.R.id.text;
      LinearLayout text = (LinearLayout) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbarApartment;
      Toolbar toolbarApartment = (Toolbar) rootView.findViewById(id);
      if (toolbarApartment == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityProgramBankBinding((LinearLayout) rootView, TollbarText, headParking,
          listGK, more, text, toolbarApartment);
    }
    // id holds the id whose lookup failed, whichever R class it was read from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
