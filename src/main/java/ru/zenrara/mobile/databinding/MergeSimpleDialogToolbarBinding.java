/*
 * Binds the views of merge_simple_dialog_toolbar, which are inflated straight into a parent
 * supplied by the caller instead of being returned under a root of their own. inflate therefore
 * requires a parent, inflates into it with attachment, and binds the parent itself. The root held
 * and returned by getRoot is that parent.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class MergeSimpleDialogToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton rightCloseButton;

  @NonNull
  public final TextView titleTextView;

  private MergeSimpleDialogToolbarBinding(@NonNull View rootView,
      @NonNull ImageButton closeButton, @NonNull ImageButton rightCloseButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.rightCloseButton = rightCloseButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeSimpleDialogToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The content is inflated into parent and parent itself is bound, so a null parent leaves
    // nothing to inflate into; this fails fast with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.merge_simple_dialog_toolbar, parent);
    // Binding the parent means a lookup can also match a view with the same id that parent already
    // held before this inflate, taking the first one found.
    return bind(parent);
  }

  @NonNull
  public static MergeSimpleDialogToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rightCloseButton;
      ImageButton rightCloseButton = rootView.findViewById(id);
      if (rightCloseButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // There is no cast: the root stays a plain View, so any parent type works.
      return new MergeSimpleDialogToolbarBinding(rootView, closeButton, rightCloseButton,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
