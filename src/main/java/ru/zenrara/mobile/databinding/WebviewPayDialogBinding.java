/*
 * Binds the webview_pay_dialog layout: a RelativeLayout root holding one WebView with id
 * WebViewPayDialog. bind looks that view up and builds the holder only when it is found. The
 * inflate overloads inflate the tree and then delegate to bind.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class WebviewPayDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView WebViewPayDialog;

  /**
   * Private, so the WebView field is always the one bind found.
   */
  private WebviewPayDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView WebViewPayDialog) {
    this.rootView = rootView;
    this.WebViewPayDialog = WebViewPayDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the root, not parent, is returned; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.webview_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewPayDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.WebViewPayDialog;
      WebView WebViewPayDialog = rootView.findViewById(id);
      if (WebViewPayDialog == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new WebviewPayDialogBinding((RelativeLayout) rootView, WebViewPayDialog);
    }
    // Reached only when the WebView is missing, so the message always names WebViewPayDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
