/*
 * Binds the web view screen, which pairs a toolbar with a WebView under a RelativeLayout root.
 * Both children are required: bind finds the toolbar, then the webview, and throws naming the
 * first id it cannot find. Only a fully resolved set of views produces an instance.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityWebviewNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by searching the root's subtree, so the toolbar need not be a direct child of the root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  private ActivityWebviewNewBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for inflation; the root joins it below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_webview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root of another type fails here with
      // ClassCastException.
      return new ActivityWebviewNewBinding((RelativeLayout) rootView, toolbar, webview);
    }
    // Reached only through a break, so id holds whichever of toolbar or webview was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
