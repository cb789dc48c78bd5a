/*
 * Binds the activity_list_cameras layout, rooted at a RelativeLayout, to typed fields that include
 * an ExoPlayer PlayerView, a WebView, a horizontal scroll view and two RoundKornerRelativeLayout
 * views. inflate builds the tree and calls bind. bind resolves eleven children by ID in a fixed
 * order and throws naming the first absent one, so every field of a returned binding is non-null.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class ActivityListCamerasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView GKName;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final LinearLayout btnCameras;

  @NonNull
  public final HorizontalScrollView camerasList;

  @NonNull
  public final RoundKornerRelativeLayout live;

  /**
   * playerParent and playerView are separate lookups; bind does not check that one sits inside the
   * other.
   */
  @NonNull
  public final RelativeLayout playerParent;

  @NonNull
  public final PlayerView playerView;

  /**
   * This progressbar is an actual ProgressBar, unlike the RelativeLayout of the same name in the
   * inspection-room binding.
   */
  @NonNull
  public final ProgressBar progressbar;

  /**
   * The field follows the ID red_cirlce in camel case; use that spelling when searching the
   * layout.
   */
  @NonNull
  public final RoundKornerRelativeLayout redCirlce;

  @NonNull
  public final WebView webView;

  /**
   * Stores references only; null checks happen in bind, its sole caller.
   */
  private ActivityListCamerasBinding(@NonNull RelativeLayout rootView, @NonNull TextView GKName,
      @NonNull RelativeLayout back, @NonNull RelativeLayout bar, @NonNull LinearLayout btnCameras,
      @NonNull HorizontalScrollView camerasList, @NonNull RoundKornerRelativeLayout live,
      @NonNull RelativeLayout playerParent, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressbar, @NonNull RoundKornerRelativeLayout redCirlce,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.GKName = GKName;
    this.back = back;
    this.bar = bar;
    this.btnCameras = btnCameras;
    this.camerasList = camerasList;
    this.live = live;
    this.playerParent = playerParent;
    this.playerView = playerView;
    this.progressbar = progressbar;
    this.redCirlce = redCirlce;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListCamerasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only contributes layout params during inflation; addView attaches afterwards so bind
   * receives the layout root, and a null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityListCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_cameras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants; a view found under an ID but of another
   * class fails with ClassCastException at the assignment rather than with the missing-view
   * message.
   */
  @NonNull
  public static ActivityListCamerasBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block so that its ID can be reported.
    int id;
    missingView: {
      // id is reassigned before each lookup, so on a break it holds the ID that failed; if GKName
      // is absent, no further lookups run and the message names GKName.
      id = R.id.GKName;
      TextView GKName = rootView.findViewById(id);
      if (GKName == null) {
        break missingView;
      }

      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingView;
      }

      id = R.id.bar;
      RelativeLayout bar = rootView.findViewById(id);
      if (bar == null) {
        break missingView;
      }

      id = R.id.btnCameras;
      LinearLayout btnCameras = rootView.findViewById(id);
      if (btnCameras == null) {
        break missingView;
      }

      id = R.id.camerasList;
      HorizontalScrollView camerasList = rootView.findViewById(id);
      if (camerasList == null) {
        break missingView;
      }

      id = R.id.live;
      RoundKornerRelativeLayout live = rootView.findViewById(id);
      if (live == null) {
        break missingView;
      }

      id = R.id.playerParent;
      RelativeLayout playerParent = rootView.findViewById(id);
      if (playerParent == null) {
        break missingView;
      }

      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingView;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingView;
      }

      id = R.id.red_cirlce;
      RoundKornerRelativeLayout redCirlce = rootView.findViewById(id);
      if (redCirlce == null) {
        break missingView;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingView;
      }

      // Runs only after all eleven lookups succeed. The root must be a RelativeLayout for the
      // cast. Arguments must follow the constructor's order, since back, bar and playerParent
      // share a type and a swap would still compile.
      return new ActivityListCamerasBinding((RelativeLayout) rootView, GKName, back, bar, btnCameras,
          camerasList, live, playerParent, playerView, progressbar, redCirlce, webView);
    }
    // The message carries the full resource name from getResourceName rather than the raw integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
