/*
 * Binds the activity_online_sale layout: two WebViews, a progress bar inside a container, and
 * close and share images, all in a RelativeLayout root. The inflate overloads create the tree and
 * delegate to bind. bind checks the seven child views in declaration order and either returns a
 * fully populated binding or throws a NullPointerException naming the first missing id. Callers
 * hold the binding and use its fields instead of calling findViewById again.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityOnlineSaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Distinct from the progressbar field below: this is the ProgressBar widget, and progressbar is
   * a RelativeLayout.
   */
  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final ImageView sharePdf;

  @NonNull
  public final WebView webview;

  /**
   * A second WebView, separate from webview, with its own id that bind checks.
   */
  @NonNull
  public final WebView webviewPDF;

  private ActivityOnlineSaleBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull RelativeLayout bar,
      @NonNull ImageView close, @NonNull RelativeLayout progressbar, @NonNull ImageView sharePdf,
      @NonNull WebView webview, @NonNull WebView webviewPDF) {
    this.rootView = rootView;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.bar = bar;
    this.close = close;
    this.progressbar = progressbar;
    this.sharePdf = sharePdf;
    this.webview = webview;
    this.webviewPDF = webviewPDF;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the layout params the XML declares on the
    // root are not applied from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens explicitly through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_online_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ProgressLoadProgramm;
      // Each lookup also casts to the declared type, so an id bound to a different widget class
      // throws ClassCastException rather than the missing-view error.
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.bar;
      RelativeLayout bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.sharePdf;
      ImageView sharePdf = rootView.findViewById(id);
      if (sharePdf == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewPDF;
      WebView webviewPDF = rootView.findViewById(id);
      if (webviewPDF == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be of that type.
      return new ActivityOnlineSaleBinding((RelativeLayout) rootView, ProgressLoadProgramm, bar,
          close, progressbar, sharePdf, webview, webviewPDF);
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
