/*
 * Gives typed access to the views of the saved-remarks dialog layout, including a Lottie animation
 * view, under a FrameLayout root. The inflate overloads inflate that layout and pass its root to
 * bind, which finds each required view and builds an instance only if none is missing, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ru.zenrara.mobile.R;

public final class DialogRemarksSavedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  private DialogRemarksSavedBinding(@NonNull FrameLayout rootView, @NonNull Button close,
      @NonNull TextView description, @NonNull TextView header, @NonNull ImageView iconImageView,
      @NonNull LottieAnimationView lottieAnimView) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.header = header;
    this.iconImageView = iconImageView;
    this.lottieAnimView = lottieAnimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarksSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarksSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, while a non-null parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_remarks_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarksSavedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close, description, header, icon, animation; the first one
    // returning null decides which id the exception reports.
    missingId: {
      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.lottie_anim_view;
      LottieAnimationView lottieAnimView = rootView.findViewById(id);
      if (lottieAnimView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise a ClassCastException is
      // thrown.
      return new DialogRemarksSavedBinding((FrameLayout) rootView, close, description, header,
          iconImageView, lottieAnimView);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
