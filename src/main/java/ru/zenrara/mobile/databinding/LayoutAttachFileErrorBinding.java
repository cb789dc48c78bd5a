/*
 * Keeps typed references to the close_button image button and error_text_view text of the
 * layout_attach_file_error layout and to its FrameLayout root. The inflate methods inflate the
 * layout and pass the root to bind. bind finds both views by id, checking close_button first, and
 * throws when either is missing.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class LayoutAttachFileErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView errorTextView;

  private LayoutAttachFileErrorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView errorTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.errorTextView = errorTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachFileErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttachFileErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater. parent only provides layout params,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_attach_file_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachFileErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root of layout_attach_file_error is not a
      // FrameLayout.
      return new LayoutAttachFileErrorBinding((FrameLayout) rootView, closeButton, errorTextView);
    }
    // If both views are missing, id still holds R.id.close_button, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
