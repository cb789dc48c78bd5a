/*
 * Binds the dialog_reserved_layout layout, whose RelativeLayout top view contains a web view, a
 * zoomable image view, progress views and an exit control. inflate produces the view tree and
 * passes its top view to bind. bind resolves all six children by id in a fixed order before
 * calling the private constructor, so a binding exists only when every child was found. The fields
 * are final and public for direct use by callers.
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

public final class DialogReservedLayoutBinding implements ViewBinding {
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

  /**
   * A RelativeLayout under the id progressbar, distinct from the ProgressBar field
   * ProgressLoadProgramm; bind looks each one up separately.
   */
  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final WebView webview;

  private DialogReservedLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static DialogReservedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reserved_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservedLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so the break leaves it holding the first absent view's id;
    // ProgressLoadProgramm is checked first and webview last.
    missingId: {
      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(R.id.ProgressLoadProgramm);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.TouchImage;
      ImageViewTouch TouchImage = rootView.findViewById(R.id.TouchImage);
      if (TouchImage == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = rootView.findViewById(R.id.exit);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exitLinear;
      LinearLayout exitLinear = rootView.findViewById(R.id.exitLinear);
      if (exitLinear == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a RelativeLayout top
      // element.
      return new DialogReservedLayoutBinding((RelativeLayout) rootView, ProgressLoadProgramm,
          TouchImage, exit, exitLinear, progressbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
