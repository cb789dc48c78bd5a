/*
 * Binds the item_mini_stories layout, a FrameLayout root with a RoundedImageView and a TextView,
 * to typed fields. Both inflate overloads delegate to bind, which reuses the root as the frame
 * field and then looks up photo and text by ID, throwing on the first one missing.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class ItemMiniStoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root: bind assigns it without any lookup, so frame and getRoot are
   * interchangeable.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RoundedImageView photo;

  @NonNull
  public final TextView text;

  private ItemMiniStoriesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull RoundedImageView photo, @NonNull TextView text) {
    this.rootView = rootView;
    this.frame = frame;
    this.photo = photo;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiniStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: without a parent the root gets no parent-derived LayoutParams and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiniStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the new root. Attaching is done below only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mini_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiniStoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast first, so a root of another type throws ClassCastException before either ID is
      // checked.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.photo;
      RoundedImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemMiniStoriesBinding((FrameLayout) rootView, frame, photo, text);
    }
    // With photo present but text missing, id is R.id.text at this point and the message ends with
    // id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
