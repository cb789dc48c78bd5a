/*
 * Gives typed access to the views of the fragment_bti_repeat_payment_fragment layout, so callers
 * need no lookups of their own. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each required id under the root and calls the private constructor only after every
 * lookup has succeeded, so each public field is non-null on any instance. bind can also be called
 * on its own with a tree inflated elsewhere, as long as its root is a ConstraintLayout holding all
 * eleven ids.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentBtiRepeatPaymentFragmentBinding implements ViewBinding {
  /**
   * Root of the tree. It is private and is reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton alreadyPaidButton;

  @NonNull
  public final ImageButton closeBlockButton;

  @NonNull
  public final MaterialCardView infoBlockCard;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so one
   * call on it affects several views of this layout.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView resultBtiSumHeaderTextView;

  @NonNull
  public final TextView resultBtiSumTextView;

  @NonNull
  public final TextView resultBtiTitleTextView;

  @NonNull
  public final TextView textLoader;

  /**
   * Only bind creates instances, and only after it has checked each view. The constructor stores
   * the references without checking them again.
   */
  private FragmentBtiRepeatPaymentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton alreadyPaidButton, @NonNull ImageButton closeBlockButton,
      @NonNull MaterialCardView infoBlockCard, @NonNull MaterialButton payButton,
      @NonNull PikProgressBar progress, @NonNull View progressBackground,
      @NonNull Group progressGroup, @NonNull TextView resultBtiSumHeaderTextView,
      @NonNull TextView resultBtiSumTextView, @NonNull TextView resultBtiTitleTextView,
      @NonNull TextView textLoader) {
    this.rootView = rootView;
    this.alreadyPaidButton = alreadyPaidButton;
    this.closeBlockButton = closeBlockButton;
    this.infoBlockCard = infoBlockCard;
    this.payButton = payButton;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.progressGroup = progressGroup;
    this.resultBtiSumHeaderTextView = resultBtiSumHeaderTextView;
    this.resultBtiSumTextView = resultBtiSumTextView;
    this.resultBtiTitleTextView = resultBtiTitleTextView;
    this.textLoader = textLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtiRepeatPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtiRepeatPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach stays false, so the inflater can build layout params that
    // match the parent's type, and the adding is left to the next step. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bti_repeat_payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if an id is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBtiRepeatPaymentFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still holding that
    // view's id. The checks run in this fixed order and only the first missing view is reported.
    // For example, if pay_button and text_loader are both absent, the error names pay_button.
    missingId: {
      id = R.id.already_paid_button;
      MaterialButton alreadyPaidButton = rootView.findViewById(id);
      if (alreadyPaidButton == null) {
        break missingId;
      }

      id = R.id.close_block_button;
      ImageButton closeBlockButton = rootView.findViewById(id);
      if (closeBlockButton == null) {
        break missingId;
      }

      id = R.id.info_block_card;
      MaterialCardView infoBlockCard = rootView.findViewById(id);
      if (infoBlockCard == null) {
        break missingId;
      }

      id = R.id.pay_button;
      MaterialButton payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.progress;
      PikProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBackground;
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      Group progressGroup = rootView.findViewById(id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.result_bti_sum_header_text_view;
      TextView resultBtiSumHeaderTextView = rootView.findViewById(id);
      if (resultBtiSumHeaderTextView == null) {
        break missingId;
      }

      id = R.id.result_bti_sum_text_view;
      TextView resultBtiSumTextView = rootView.findViewById(id);
      if (resultBtiSumTextView == null) {
        break missingId;
      }

      id = R.id.result_bti_title_text_view;
      TextView resultBtiTitleTextView = rootView.findViewById(id);
      if (resultBtiTitleTextView == null) {
        break missingId;
      }

      id = R.id.text_loader;
      TextView textLoader = rootView.findViewById(id);
      if (textLoader == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentBtiRepeatPaymentFragmentBinding((ConstraintLayout) rootView,
          alreadyPaidButton, closeBlockButton, infoBlockCard, payButton, progress,
          progressBackground, progressGroup, resultBtiSumHeaderTextView, resultBtiSumTextView,
          resultBtiTitleTextView, textLoader);
    }
    // getResourceName returns the full package:type/entry name, so the message reads, for example,
    // Missing required view with ID: ru.zenrara.mobile:id/pay_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
