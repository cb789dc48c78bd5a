/*
 * Gathers the six views of the fragment_invitation_waiting layout into final fields: a close
 * button, a header icon and text, a progress overlay and a description. The one-argument inflate
 * passes a null parent to the three-argument inflate. That one inflates the layout, attaches it if
 * asked, and hands the root to bind. bind looks up each view by ID and either builds the instance
 * or throws a NullPointerException naming the first ID that is absent.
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

public final class FragmentInvitationWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ImageView headerIconImageView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final TextView viewingDescription;

  /**
   * Private so that every instance comes from bind, after all six lookups have succeeded.
   */
  private FragmentInvitationWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull ImageView headerIconImageView,
      @NonNull TextView headerTextView, @NonNull PikProgressBar progress,
      @NonNull View progressBackground, @NonNull TextView viewingDescription) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.headerIconImageView = headerIconImageView;
    this.headerTextView = headerTextView;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.viewingDescription = viewingDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the call returns its own root; attaching happens via
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_invitation_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationWaitingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is reassigned before each lookup, so when a check breaks out it still names the view that
    // was not found; with close_button present and header_icon_image_view absent, the message
    // names header_icon_image_view.
    missingId: {
      id = R.id.close_button;
      MaterialButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header_icon_image_view;
      ImageView headerIconImageView = rootView.findViewById(id);
      if (headerIconImageView == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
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

      id = R.id.viewing_description;
      TextView viewingDescription = rootView.findViewById(id);
      if (viewingDescription == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds, so a root of
      // another type passes all lookups and then throws ClassCastException here.
      return new FragmentInvitationWaitingBinding((ConstraintLayout) rootView, closeButton,
          headerIconImageView, headerTextView, progress, progressBackground, viewingDescription);
    }
    // Turns the failing integer ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
