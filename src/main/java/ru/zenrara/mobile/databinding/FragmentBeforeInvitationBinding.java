/*
 * Maps the fragment_before_invitation layout onto a binding object whose public final fields point
 * at six child views, with the ConstraintLayout root available from getRoot. An instance comes
 * from inflate, which calls bind, or from bind alone on an existing tree. bind searches the root
 * and its descendants by id, in field order, and builds the binding only when all six are present;
 * otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentBeforeInvitationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; the getRoot override returns this
   * narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerIconImageView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final MaterialButton startSettlementButton;

  @NonNull
  public final TextView viewingDescription;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private FragmentBeforeInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerIconImageView, @NonNull TextView headerTextView,
      @NonNull PikProgressBar progress, @NonNull View progressBackground,
      @NonNull MaterialButton startSettlementButton, @NonNull TextView viewingDescription) {
    this.rootView = rootView;
    this.headerIconImageView = headerIconImageView;
    this.headerTextView = headerTextView;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.startSettlementButton = startSettlementButton;
    this.viewingDescription = viewingDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeforeInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeforeInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lets the inflater create layout params for the root, while attaching
    // stays under the explicit check below.
    View root = inflater.inflate(R.layout.fragment_before_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeforeInvitationBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its id.
    int id;
    // Lookups break out at the first null; e.g. if header_text_view is absent, id equals
    // R.id.header_text_view at the break and the later views are not searched.
    missingId: {
      id = R.id.header_icon_image_view;
      ImageView headerIconImageView = (ImageView) rootView.findViewById(id);
      if (headerIconImageView == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = (TextView) rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      PikProgressBar progress = (PikProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_background;
      // No cast here, so this lookup fails only when the id is absent, not when the view has an
      // unexpected class.
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.start_settlement_button;
      MaterialButton startSettlementButton = (MaterialButton) rootView.findViewById(id);
      if (startSettlementButton == null) {
        break missingId;
      }

      id = R.id.viewing_description;
      TextView viewingDescription = (TextView) rootView.findViewById(id);
      if (viewingDescription == null) {
        break missingId;
      }

      return new FragmentBeforeInvitationBinding((ConstraintLayout) rootView, headerIconImageView,
          headerTextView, progress, progressBackground, startSettlementButton, viewingDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
