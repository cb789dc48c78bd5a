/*
 * Binds the activity_feature_info layout, rooted at a ConstraintLayout, to typed fields for its
 * header image, body container, page text views and exit controls. inflate builds the tree and
 * passes its root to bind. bind finds eight child views by id in a fixed order and throws on the
 * first one missing. The root is also exposed as mainCont, and buttonexit must be a
 * RoundedImageView from the roundedimageview library.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class ActivityFeatureInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout Head;

  @NonNull
  public final ImageView HeadImage;

  @NonNull
  public final LinearLayout bodyfeature;

  /**
   * Typed as RoundedImageView, so a plain ImageView under this id passes the null check in bind
   * but fails the cast.
   */
  @NonNull
  public final RoundedImageView buttonexit;

  @NonNull
  public final ImageView exit;

  /**
   * A container with its own id, separate from both exit and buttonexit.
   */
  @NonNull
  public final LinearLayout exitLinear;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout mainCont;

  @NonNull
  public final TextView pageid;

  @NonNull
  public final TextView pagetitle;

  private ActivityFeatureInfoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout Head,
      @NonNull ImageView HeadImage, @NonNull LinearLayout bodyfeature,
      @NonNull RoundedImageView buttonexit, @NonNull ImageView exit,
      @NonNull LinearLayout exitLinear, @NonNull ConstraintLayout mainCont,
      @NonNull TextView pageid, @NonNull TextView pagetitle) {
    this.rootView = rootView;
    this.Head = Head;
    this.HeadImage = HeadImage;
    this.bodyfeature = bodyfeature;
    this.buttonexit = buttonexit;
    this.exit = exit;
    this.exitLinear = exitLinear;
    this.mainCont = mainCont;
    this.pageid = pageid;
    this.pagetitle = pagetitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root, not the parent; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feature_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break jumps past the return to the throw, with id naming the view that was not found.
    missingId: {
      id = R.id.Head;
      FrameLayout Head = (FrameLayout) rootView.findViewById(id);
      if (Head == null) {
        break missingId;
      }

      id = R.id.HeadImage;
      ImageView HeadImage = (ImageView) rootView.findViewById(id);
      if (HeadImage == null) {
        break missingId;
      }

      id = R.id.bodyfeature;
      LinearLayout bodyfeature = (LinearLayout) rootView.findViewById(id);
      if (bodyfeature == null) {
        break missingId;
      }

      id = R.id.buttonexit;
      // findViewById covers the root and its descendants, and a view of another type here ends in
      // ClassCastException rather than the missing-view message.
      RoundedImageView buttonexit = (RoundedImageView) rootView.findViewById(id);
      if (buttonexit == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = (ImageView) rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exitLinear;
      LinearLayout exitLinear = (LinearLayout) rootView.findViewById(id);
      if (exitLinear == null) {
        break missingId;
      }

      // The root is cast rather than searched, so no null check applies. id keeps R.id.exitLinear
      // here, but no break follows before the next assignment.
      ConstraintLayout mainCont = (ConstraintLayout) rootView;

      id = R.id.pageid;
      TextView pageid = (TextView) rootView.findViewById(id);
      if (pageid == null) {
        break missingId;
      }

      id = R.id.pagetitle;
      TextView pagetitle = (TextView) rootView.findViewById(id);
      if (pagetitle == null) {
        break missingId;
      }

      // Passing the root both as rootView and as mainCont makes getRoot and mainCont return one
      // view.
      return new ActivityFeatureInfoBinding((ConstraintLayout) rootView, Head, HeadImage,
          bodyfeature, buttonexit, exit, exitLinear, mainCont, pageid, pagetitle);
    }
    // For example, if pagetitle were absent, all seven earlier lookups succeed and id is
    // R.id.pagetitle when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
