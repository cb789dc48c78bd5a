/*
 * Wraps the fragment_prepare_settlement layout, a ConstraintLayout root with a continue button, a
 * title and four description lines, in typed fields. Either inflate overload inflates the layout
 * and passes the root to bind. bind looks up all six children in a fixed order and returns a
 * binding only when every one is found; otherwise it throws and names the first missing id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class FragmentPrepareSettlementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView descriptionLine1;

  @NonNull
  public final TextView descriptionLine2;

  @NonNull
  public final TextView descriptionLine3;

  @NonNull
  public final TextView descriptionLine4;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after each view has passed its null check, so none of the public fields
   * can be null.
   */
  private FragmentPrepareSettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull TextView descriptionLine1,
      @NonNull TextView descriptionLine2, @NonNull TextView descriptionLine3,
      @NonNull TextView descriptionLine4, @NonNull TextView title) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.descriptionLine1 = descriptionLine1;
    this.descriptionLine2 = descriptionLine2;
    this.descriptionLine3 = descriptionLine3;
    this.descriptionLine4 = descriptionLine4;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepareSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepareSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the if below does. Calling with attachToParent=true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_prepare_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepareSettlementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run as continue_button, description_line_1 to description_line_4, then title. If
    // description_line_2 and title are both missing, only description_line_2 is reported, because
    // the break leaves at the first null.
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description_line_1;
      TextView descriptionLine1 = rootView.findViewById(id);
      if (descriptionLine1 == null) {
        break missingId;
      }

      id = R.id.description_line_2;
      TextView descriptionLine2 = rootView.findViewById(id);
      if (descriptionLine2 == null) {
        break missingId;
      }

      id = R.id.description_line_3;
      TextView descriptionLine3 = rootView.findViewById(id);
      if (descriptionLine3 == null) {
        break missingId;
      }

      id = R.id.description_line_4;
      TextView descriptionLine4 = rootView.findViewById(id);
      if (descriptionLine4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a ConstraintLayout throws
      // ClassCastException here, even though every child was found.
      return new FragmentPrepareSettlementBinding((ConstraintLayout) rootView, continueButton,
          descriptionLine1, descriptionLine2, descriptionLine3, descriptionLine4, title);
    }
    // Reached only through a break, so id holds the failed lookup and not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
