/*
 * Connects the signature web-view screen to typed view references. inflate builds the tree from
 * activity_signature_webview and passes the root to bind. bind looks up twelve views by id and
 * hands them, with the root, to the private constructor. A binding is returned only if all twelve
 * exist; otherwise bind throws and names the first missing id. The field named toolbar is a plain
 * RelativeLayout, while toolbarPdf is the androidx Toolbar, so the two are not interchangeable.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivitySignatureWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView openChat;

  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final ImageView sharePdf;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as RelativeLayout, not Toolbar. Toolbar methods are reached through toolbarPdf instead.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final Toolbar toolbarPdf;

  @NonNull
  public final RelativeLayout webViewWrap;

  @NonNull
  public final WebView webview;

  @NonNull
  public final WebView webviewPDF;

  @NonNull
  public final RelativeLayout webviewPlain;

  /**
   * Private, so only bind creates instances, and only after every view was found.
   */
  private ActivitySignatureWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull ImageView backButton,
      @NonNull ImageView openChat, @NonNull RelativeLayout progressbar,
      @NonNull ImageView sharePdf, @NonNull TextView titleText, @NonNull RelativeLayout toolbar,
      @NonNull Toolbar toolbarPdf, @NonNull RelativeLayout webViewWrap, @NonNull WebView webview,
      @NonNull WebView webviewPDF, @NonNull RelativeLayout webviewPlain) {
    this.rootView = rootView;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.backButton = backButton;
    this.openChat = openChat;
    this.progressbar = progressbar;
    this.sharePdf = sharePdf;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.toolbarPdf = toolbarPdf;
    this.webViewWrap = webViewWrap;
    this.webview = webview;
    this.webviewPDF = webviewPDF;
    this.webviewPlain = webviewPlain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot is false so that inflate returns the
    // layout root rather than the parent, which bind needs to search from.
    View root = inflater.inflate(R.layout.activity_signature_webview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Because id is set before each lookup, a break leaves it holding the missing view. The order
    // matters: if both webview and webviewPDF are absent, only webview is reported.
    missingId: {
      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.open_chat;
      ImageView openChat = rootView.findViewById(id);
      if (openChat == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.share_pdf;
      ImageView sharePdf = rootView.findViewById(id);
      if (sharePdf == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById is generic, so assigning to RelativeLayout adds a runtime cast. If the view
      // with this id is not a RelativeLayout, bind throws ClassCastException rather than the
      // missing-view exception.
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarPdf;
      Toolbar toolbarPdf = rootView.findViewById(id);
      if (toolbarPdf == null) {
        break missingId;
      }

      id = R.id.webViewWrap;
      RelativeLayout webViewWrap = rootView.findViewById(id);
      if (webViewWrap == null) {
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

      id = R.id.webview_plain;
      RelativeLayout webviewPlain = rootView.findViewById(id);
      if (webviewPlain == null) {
        break missingId;
      }

      // Reached only with all twelve views present. The root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivitySignatureWebviewBinding((RelativeLayout) rootView, ProgressLoadProgramm,
          backButton, openChat, progressbar, sharePdf, titleText, toolbar, toolbarPdf, webViewWrap,
          webview, webviewPDF, webviewPlain);
    }
    // Runs only after a break. It turns the numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
