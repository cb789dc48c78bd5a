/*
 * Typed access to the activity_doc_dop layout, whose root is a LinearLayout. Callers get a binding
 * from either inflate overload or from bind on an existing view. bind resolves eleven child views
 * by ID in declaration order, throws on the first missing one, and only then builds the binding,
 * so each public field of a returned instance is non-null.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityDocDopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final TextView TollbarText;

  @NonNull
  public final LinearLayout dops;

  @NonNull
  public final FrameLayout headHouse;

  @NonNull
  public final WebView pdfWebView;

  @NonNull
  public final ImageView sharePdf;

  @NonNull
  public final TextView textphone;

  @NonNull
  public final Toolbar toolbarMyObject;

  @NonNull
  public final RelativeLayout toolbarTextWrap;

  /**
   * Declared as plain View, so bind accepts any view type under R.id.v0 and checks only that it is
   * present.
   */
  @NonNull
  public final View v0;

  @NonNull
  public final RelativeLayout webViewWrap;

  /**
   * Private and reachable only from bind, so a binding never exists with a null field.
   */
  private ActivityDocDopBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull TextView TollbarText,
      @NonNull LinearLayout dops, @NonNull FrameLayout headHouse, @NonNull WebView pdfWebView,
      @NonNull ImageView sharePdf, @NonNull TextView textphone, @NonNull Toolbar toolbarMyObject,
      @NonNull RelativeLayout toolbarTextWrap, @NonNull View v0,
      @NonNull RelativeLayout webViewWrap) {
    this.rootView = rootView;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.TollbarText = TollbarText;
    this.dops = dops;
    this.headHouse = headHouse;
    this.pdfWebView = pdfWebView;
    this.sharePdf = sharePdf;
    this.textphone = textphone;
    this.toolbarMyObject = toolbarMyObject;
    this.toolbarTextWrap = toolbarTextWrap;
    this.v0 = v0;
    this.webViewWrap = webViewWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocDopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocDopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the LinearLayout itself is returned and passed to bind. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_doc_dop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocDopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id naming the view just looked for, skipping the return
    // and landing on the throw below.
    missingId: {
      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.TollbarText;
      TextView TollbarText = rootView.findViewById(id);
      if (TollbarText == null) {
        break missingId;
      }

      id = R.id.dops;
      LinearLayout dops = rootView.findViewById(id);
      if (dops == null) {
        break missingId;
      }

      id = R.id.headHouse;
      FrameLayout headHouse = rootView.findViewById(id);
      if (headHouse == null) {
        break missingId;
      }

      id = R.id.pdfWebView;
      WebView pdfWebView = rootView.findViewById(id);
      if (pdfWebView == null) {
        break missingId;
      }

      id = R.id.sharePdf;
      ImageView sharePdf = rootView.findViewById(id);
      if (sharePdf == null) {
        break missingId;
      }

      id = R.id.textphone;
      TextView textphone = rootView.findViewById(id);
      if (textphone == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar, not android.widget.Toolbar; a platform Toolbar
      // under this ID would fail the cast at this assignment.
      id = R.id.toolbarMyObject;
      Toolbar toolbarMyObject = rootView.findViewById(id);
      if (toolbarMyObject == null) {
        break missingId;
      }

      id = R.id.toolbarTextWrap;
      RelativeLayout toolbarTextWrap = rootView.findViewById(id);
      if (toolbarTextWrap == null) {
        break missingId;
      }

      id = R.id.v0;
      View v0 = rootView.findViewById(id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.webViewWrap;
      RelativeLayout webViewWrap = rootView.findViewById(id);
      if (webViewWrap == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups; a root of another type
      // throws ClassCastException even when every child was found.
      return new ActivityDocDopBinding((LinearLayout) rootView, ProgressLoadProgramm, TollbarText,
          dops, headHouse, pdfWebView, sharePdf, textphone, toolbarMyObject, toolbarTextWrap, v0,
          webViewWrap);
    }
    // Example: with pdfWebView absent, the four earlier lookups succeed and id equals
    // R.id.pdfWebView. The NullPointerException message then ends in id/pdfWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
