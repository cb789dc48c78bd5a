/*
 * Wraps the signing-info layout, whose root is a MotionLayout, exposing a collapse/expand image, a
 * read indicator image, a RecyclerView and a title text. bind, reached from both inflate methods,
 * finds the four children by ID. It also exposes the root itself a second time as
 * motionRootLayout.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentSigningInfoBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView collapseExpandContentImageView;

  /**
   * Refers to the same object as rootView; bind sets it from the root rather than finding it by
   * lookup.
   */
  @NonNull
  public final MotionLayout motionRootLayout;

  @NonNull
  public final ImageView readIndicatorImageView;

  @NonNull
  public final RecyclerView signingDescriptionRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private FragmentSigningInfoBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView collapseExpandContentImageView, @NonNull MotionLayout motionRootLayout,
      @NonNull ImageView readIndicatorImageView,
      @NonNull RecyclerView signingDescriptionRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.collapseExpandContentImageView = collapseExpandContentImageView;
    this.motionRootLayout = motionRootLayout;
    this.readIndicatorImageView = readIndicatorImageView;
    this.signingDescriptionRecyclerView = signingDescriptionRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigningInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation. Attaching, if asked for, is a separate
    // addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigningInfoBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.collapse_expand_content_image_view;
      ImageView collapseExpandContentImageView = rootView.findViewById(id);
      if (collapseExpandContentImageView == null) {
        break missingId;
      }

      // No lookup happens here and id is not updated. If the root is not a MotionLayout, this cast
      // fails with ClassCastException instead of the missing-view error.
      MotionLayout motionRootLayout = (MotionLayout) rootView;

      // From here id again tracks the view being looked up, so a failure reports that view.
      id = R.id.read_indicator_image_view;
      ImageView readIndicatorImageView = rootView.findViewById(id);
      if (readIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.signing_description_recycler_view;
      RecyclerView signingDescriptionRecyclerView = rootView.findViewById(id);
      if (signingDescriptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as the public
      // motionRootLayout.
      return new FragmentSigningInfoBinding((MotionLayout) rootView,
          collapseExpandContentImageView, motionRootLayout, readIndicatorImageView,
          signingDescriptionRecyclerView, titleTextView);
    }
    // Reached only when a lookup broke out of the block; the message names the missing view by
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
