/*
 * Binds the text_offer layout by holding typed references to a text view, a Button and two
 * RelativeLayouts inside a RoundKornerLinearLayout root from a third-party library. inflate builds
 * the tree and calls bind. bind looks up the four children in order and throws for the first
 * missing ID, or returns an immutable binding.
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

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import ru.zenrara.mobile.R;

public final class TextOfferBinding implements ViewBinding {
  /**
   * Typed as the library's RoundKornerLinearLayout, so getRoot() returns that class. bind fails
   * with ClassCastException for any other root type.
   */
  @NonNull
  private final RoundKornerLinearLayout rootView;

  @NonNull
  public final TextView Offer;

  @NonNull
  public final Button agreeOffer;

  /**
   * disagreeOffer and existDialogOffer are RelativeLayouts, not buttons, so callers attach click
   * handling to the layouts themselves.
   */
  @NonNull
  public final RelativeLayout disagreeOffer;

  @NonNull
  public final RelativeLayout existDialogOffer;

  private TextOfferBinding(@NonNull RoundKornerLinearLayout rootView, @NonNull TextView Offer,
      @NonNull Button agreeOffer, @NonNull RelativeLayout disagreeOffer,
      @NonNull RelativeLayout existDialogOffer) {
    this.rootView = rootView;
    this.Offer = Offer;
    this.agreeOffer = agreeOffer;
    this.disagreeOffer = disagreeOffer;
    this.existDialogOffer = existDialogOffer;
  }

  @Override
  @NonNull
  public RoundKornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because it is used for addView below.
    // Passing false here keeps the inflater from attaching the view itself.
    View root = inflater.inflate(R.layout.text_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOfferBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one falls through to the error below.
    int id;
    // The four lookups stop at the first miss. If agreeOffer and existDialogOffer are both absent,
    // only agreeOffer's ID is reported.
    missingId: {
      id = R.id.Offer;
      TextView Offer = (TextView) rootView.findViewById(id);
      if (Offer == null) {
        break missingId;
      }

      id = R.id.agreeOffer;
      Button agreeOffer = (Button) rootView.findViewById(id);
      if (agreeOffer == null) {
        break missingId;
      }

      id = R.id.disagreeOffer;
      RelativeLayout disagreeOffer = (RelativeLayout) rootView.findViewById(id);
      if (disagreeOffer == null) {
        break missingId;
      }

      id = R.id.existDialogOffer;
      RelativeLayout existDialogOffer = (RelativeLayout) rootView.findViewById(id);
      if (existDialogOffer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast is the last step that can fail.
      return new TextOfferBinding((RoundKornerLinearLayout) rootView, Offer, agreeOffer,
          disagreeOffer, existDialogOffer);
    }
    // id holds the ID that was not found. For example, if Offer and agreeOffer exist but
    // disagreeOffer does not, id is R.id.disagreeOffer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
