/*
 * Holds the views of the dialog_mortgage_family layout: a toolbar, two RelativeLayout items and a
 * WebView, under a LinearLayout root. inflate builds the tree and calls bind. bind resolves all
 * four children and throws if any is absent, so callers can use every field without null checks.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogMortgageFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout item0;

  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final WebView pdfWebView;

  @NonNull
  public final Toolbar toolbar;

  private DialogMortgageFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout item0, @NonNull RelativeLayout item1, @NonNull WebView pdfWebView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.item0 = item0;
    this.item1 = item1;
    this.pdfWebView = pdfWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMortgageFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMortgageFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added to it below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.dialog_mortgage_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMortgageFamilyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception after the block reports exactly which child
    // was missing.
    missingId: {
      id = R.id.item0;
      RelativeLayout item0 = rootView.findViewById(id);
      if (item0 == null) {
        break missingId;
      }

      // This id comes from the androidx.core library's R class, not the app's. The layout must tag
      // the second item with that library id for the lookup to succeed.
      id = androidx.core.R.id.item1;
      RelativeLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.pdf_web_view;
      WebView pdfWebView = rootView.findViewById(id);
      if (pdfWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root given to bind is a LinearLayout.
      return new DialogMortgageFamilyBinding((LinearLayout) rootView, item0, item1, pdfWebView,
          toolbar);
    }
    // Converts the failing id, whichever R class it came from, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
