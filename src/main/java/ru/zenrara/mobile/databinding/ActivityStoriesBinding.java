/*
 * Holds typed references to the views of the stories screen layout, built either by inflating that
 * layout or by binding to a root that is already inflated. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order. It then either returns one instance
 * holding all of them or throws an exception naming the first one it did not find. Instances come
 * only from bind, because the constructor is private, and every field is final, so the references
 * never change after construction.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import ru.zenrara.mobile.R;

public final class ActivityStoriesBinding implements ViewBinding {
  /**
   * The root as passed to bind and returned by getRoot; the public layout field holds this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final Button btn;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final RoundedImageView image;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return one object.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView name;

  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final ConstraintLayout storiesNavigation;

  @NonNull
  public final StoriesProgressView storiesProgress;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout touch;

  @NonNull
  public final VideoView video;

  private ActivityStoriesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout background, @NonNull Button btn, @NonNull FrameLayout close,
      @NonNull RoundedImageView image, @NonNull LinearLayout layout,
      @NonNull LottieAnimationView lottie, @NonNull TextView name, @NonNull View reverse,
      @NonNull View skip, @NonNull ConstraintLayout storiesNavigation,
      @NonNull StoriesProgressView storiesProgress, @NonNull TextView text,
      @NonNull LinearLayout touch, @NonNull VideoView video) {
    this.rootView = rootView;
    this.background = background;
    this.btn = btn;
    this.close = close;
    this.image = image;
    this.layout = layout;
    this.lottie = lottie;
    this.name = name;
    this.reverse = reverse;
    this.skip = skip;
    this.storiesNavigation = storiesNavigation;
    this.storiesProgress = storiesProgress;
    this.text = text;
    this.touch = touch;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it.
   */
  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately means the binding always wraps the inflated
    // root, never the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched in the whole subtree of rootView; an absent child raises
   * NullPointerException, and a root that is not a LinearLayout raises ClassCastException.
   */
  @NonNull
  public static ActivityStoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id set to the failing lookup; if
      // background, btn and close are found but image is not, id still holds R.id.image when
      // control reaches the throw.
      id = R.id.background;
      FrameLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, so it can never break out; a root of another type
      // fails here with ClassCastException instead of producing the missing-view message.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = rootView.findViewById(id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.storiesNavigation;
      ConstraintLayout storiesNavigation = rootView.findViewById(id);
      if (storiesNavigation == null) {
        break missingId;
      }

      id = R.id.stories_progress;
      StoriesProgressView storiesProgress = rootView.findViewById(id);
      if (storiesProgress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.touch;
      LinearLayout touch = rootView.findViewById(id);
      if (touch == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      return new ActivityStoriesBinding((LinearLayout) rootView, background, btn, close, image,
          layout, lottie, name, reverse, skip, storiesNavigation, storiesProgress, text, touch,
          video);
    }
    // Turns the numeric id into its resource name, so the message shows a readable
    // package:type/name string rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
