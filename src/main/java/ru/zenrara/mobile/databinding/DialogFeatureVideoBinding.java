/*
 * Inflates the dialog_feature_video layout, or binds an existing view, and exposes its
 * RelativeLayout root and seven child views, including a UniversalVideoView, a
 * UniversalMediaController and a RoundKornerRelativeLayout container. Each inflate path ends in
 * bind, which finds the views in a fixed order and builds the object only when every one is
 * present, so no public field is null. A missing id aborts with a NullPointerException that names
 * it, while a view of the wrong class under an id fails its cast instead. The binding only holds
 * references and does not connect the controller to the video view.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import ru.zenrara.mobile.R;

public final class DialogFeatureVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundKornerRelativeLayout container;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final LinearLayout exitLinear;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final UniversalMediaController mediaController;

  @NonNull
  public final FrameLayout video;

  @NonNull
  public final UniversalVideoView videoView;

  /**
   * Private: bind is the only caller, and the constructor copies references without checking them.
   */
  private DialogFeatureVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundKornerRelativeLayout container, @NonNull ImageView exit,
      @NonNull LinearLayout exitLinear, @NonNull RelativeLayout header,
      @NonNull UniversalMediaController mediaController, @NonNull FrameLayout video,
      @NonNull UniversalVideoView videoView) {
    this.rootView = rootView;
    this.container = container;
    this.exit = exit;
    this.exitLinear = exitLinear;
    this.header = header;
    this.mediaController = mediaController;
    this.video = video;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeatureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeatureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The inflater still receives parent so that the layout params fit it.
    View root = inflater.inflate(R.layout.dialog_feature_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeatureVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.container;
      RoundKornerRelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exitLinear;
      LinearLayout exitLinear = rootView.findViewById(id);
      if (exitLinear == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The resource id is media_controller while the field is mediaController, so the lookup must
      // use the underscored name.
      id = R.id.media_controller;
      // Assigning the generic findViewById result to UniversalMediaController casts it, so a view
      // of another class under this id throws a ClassCastException here.
      UniversalMediaController mediaController = rootView.findViewById(id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.video;
      FrameLayout video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoView;
      UniversalVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast happens last, after all seven lookups, and a root that is not a
      // RelativeLayout gives a ClassCastException.
      return new DialogFeatureVideoBinding((RelativeLayout) rootView, container, exit, exitLinear,
          header, mediaController, video, videoView);
    }
    // id holds whichever lookup failed first. With container and exit present and exitLinear gone,
    // the message names exitLinear, and the remaining views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
