/*
 * Binds the fragment_sucessful_payment layout, a ConstraintLayout root holding a header icon and
 * text, a next button, a progress bar with its background view, and a Group. inflate builds the
 * tree and hands the root to bind, which checks six ids in turn and constructs the binding only if
 * every one is present. The first id that is not found ends the lookups, and bind throws a
 * NullPointerException naming it.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentSucessfulPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerIconImageView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Progress bar of the project's own component class; the view under R.id.progress must be of
   * that class.
   */
  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  /**
   * ConstraintLayout Group; its visibility and elevation are applied to each view it references.
   */
  @NonNull
  public final Group progressGroup;

  private FragmentSucessfulPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerIconImageView, @NonNull TextView headerTextView,
      @NonNull MaterialButton nextButton, @NonNull PikProgressBar progress,
      @NonNull View progressBackground, @NonNull Group progressGroup) {
    this.rootView = rootView;
    this.headerIconImageView = headerIconImageView;
    this.headerTextView = headerTextView;
    this.nextButton = nextButton;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.progressGroup = progressGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind was given, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSucessfulPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent without attaching; the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSucessfulPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params, and must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sucessful_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after the addView above, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSucessfulPaymentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Snake_case ids map to camelCase fields here, for example header_icon_image_view becomes
      // headerIconImageView.
      id = R.id.header_icon_image_view;
      ImageView headerIconImageView = rootView.findViewById(id);
      if (headerIconImageView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progress;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException instead of the missing-id error.
      PikProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_background;
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = rootView.findViewById(id);
      if (progressGroup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentSucessfulPaymentBinding((ConstraintLayout) rootView, headerIconImageView,
          headerTextView, nextButton, progress, progressBackground, progressGroup);
    }
    // Only reached by a break; getResourceName renders the failed id as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
