/*
 * Turns the dialog_promo_mini layout into one object that holds direct references to its
 * LinearLayout root and six child views, including a LottieAnimationView. Both inflate overloads
 * end in bind. bind looks up each child by ID in a fixed order and either fills every field or
 * throws for the first view it cannot find. Because the fields are final and set only through the
 * private constructor, a caller gets either a fully populated binding or an exception.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ru.zenrara.mobile.R;

public final class DialogPromoMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyTitle;

  @NonNull
  public final RelativeLayout cancelPromoMini;

  @NonNull
  public final TextView description;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView notShowAgain;

  @NonNull
  public final Button whatItIs;

  /**
   * Private, so bind is the only caller, and it passes only views already checked to be non-null.
   */
  private DialogPromoMiniBinding(@NonNull LinearLayout rootView, @NonNull TextView buyTitle,
      @NonNull RelativeLayout cancelPromoMini, @NonNull TextView description,
      @NonNull LottieAnimationView lottie, @NonNull TextView notShowAgain,
      @NonNull Button whatItIs) {
    this.rootView = rootView;
    this.buyTitle = buyTitle;
    this.cancelPromoMini = cancelPromoMini;
    this.description = description;
    this.lottie = lottie;
    this.notShowAgain = notShowAgain;
    this.whatItIs = whatItIs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's XML
    // layout attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call passes false, and the root is added below only if asked. The parent still supplies
    // layout params, but attachToParent true needs a non-null parent, because parent.addView is
    // then called directly.
    View root = inflater.inflate(R.layout.dialog_promo_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoMiniBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. A break from any check therefore leaves id
    // set to the missing view's ID, and the later lookups are skipped.
    missingId: {
      id = R.id.buy_title;
      TextView buyTitle = rootView.findViewById(R.id.buy_title);
      if (buyTitle == null) {
        break missingId;
      }

      id = R.id.cancel_promo_mini;
      RelativeLayout cancelPromoMini = rootView.findViewById(R.id.cancel_promo_mini);
      if (cancelPromoMini == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(R.id.lottie);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.not_show_again;
      TextView notShowAgain = rootView.findViewById(R.id.not_show_again);
      if (notShowAgain == null) {
        break missingId;
      }

      id = R.id.what_it_is;
      Button whatItIs = rootView.findViewById(R.id.what_it_is);
      if (whatItIs == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other type fails here with
      // ClassCastException rather than the missing-view error.
      return new DialogPromoMiniBinding((LinearLayout) rootView, buyTitle, cancelPromoMini,
          description, lottie, notShowAgain, whatItIs);
    }
    // Gives the full resource name in package:type/entry form, e.g. "ru.zenrara.mobile:id/buy_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
