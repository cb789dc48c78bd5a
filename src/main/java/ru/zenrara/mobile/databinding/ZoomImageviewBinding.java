/*
 * Holds typed references to the six child views of the zoom_imageview layout, whose root is a
 * RelativeLayout. The inflate methods build the layout and pass its root to bind, which looks up
 * every child by ID and either returns a binding with all fields set or throws, so callers never
 * get a binding with a null field.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import ru.zenrara.mobile.R;

public final class ZoomImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final ImageViewTouch TouchImage;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final LinearLayout exitLinear;

  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what lets each field be
   * marked non-null.
   */
  private ZoomImageviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull ImageViewTouch TouchImage,
      @NonNull ImageView exit, @NonNull LinearLayout exitLinear,
      @NonNull RelativeLayout progressbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.TouchImage = TouchImage;
    this.exit = exit;
    this.exitLinear = exitLinear;
    this.progressbar = progressbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is attached by hand afterwards, so the returned
    // root is the inflated layout itself rather than the parent; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.zoom_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomImageviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before checking the result, so after a break id names the
    // first missing view; lookups run in the order shown and stop at the first failure.
    missingId: {
      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.TouchImage;
      ImageViewTouch TouchImage = rootView.findViewById(id);
      if (TouchImage == null) {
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

      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of any other type fails with a
      // ClassCastException.
      return new ZoomImageviewBinding((RelativeLayout) rootView, ProgressLoadProgramm, TouchImage,
          exit, exitLinear, progressbar, webview);
    }
    // Turns the numeric ID into its resource name, for example package:id/webview, so the message
    // names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
