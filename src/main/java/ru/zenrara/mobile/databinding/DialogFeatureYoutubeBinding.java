/*
 * Inflates the dialog_feature_youtube layout, or binds an existing view, and exposes its
 * RelativeLayout root with five child views: a RoundKornerRelativeLayout, an ImageView, a
 * LinearLayout, a RelativeLayout and a YouTubePlayerView. Both inflate overloads hand the new view
 * to bind, which looks the ids up in that order and constructs only when all five exist. The first
 * missing id becomes a NullPointerException carrying its resource name.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ru.zenrara.mobile.R;

public final class DialogFeatureYoutubeBinding implements ViewBinding {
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
  public final YouTubePlayerView youtube;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogFeatureYoutubeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundKornerRelativeLayout container, @NonNull ImageView exit,
      @NonNull LinearLayout exitLinear, @NonNull RelativeLayout header,
      @NonNull YouTubePlayerView youtube) {
    this.rootView = rootView;
    this.container = container;
    this.exit = exit;
    this.exitLinear = exitLinear;
    this.header = header;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeatureYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeatureYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed to the inflater only for layout params. With attachToParent true, a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_feature_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeatureYoutubeBinding bind(@NonNull View rootView) {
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

      id = R.id.youtube;
      // The assignment casts the found view to YouTubePlayerView, so another class under
      // R.id.youtube throws a ClassCastException rather than the missing-view error.
      YouTubePlayerView youtube = rootView.findViewById(id);
      if (youtube == null) {
        break missingId;
      }

      return new DialogFeatureYoutubeBinding((RelativeLayout) rootView, container, exit, exitLinear,
          header, youtube);
    }
    // youtube is looked up last, so a layout missing both header and youtube reports header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
