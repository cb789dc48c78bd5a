/*
 * Wraps the item_mortgage_law layout: a RelativeLayout root with seven RelativeLayouts item0 to
 * item6, a LinearLayout law and a WebView pdfWebView. inflate builds the view tree and hands it to
 * bind, which resolves every child by id before the private constructor stores them, so a binding
 * exists only when all nine views were found. Fields are final and set once, and the binding holds
 * references only and changes no view state.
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
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemMortgageLawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout item0;

  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final RelativeLayout item2;

  @NonNull
  public final RelativeLayout item3;

  @NonNull
  public final RelativeLayout item4;

  @NonNull
  public final RelativeLayout item5;

  @NonNull
  public final RelativeLayout item6;

  @NonNull
  public final LinearLayout law;

  @NonNull
  public final WebView pdfWebView;

  private ItemMortgageLawBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item0,
      @NonNull RelativeLayout item1, @NonNull RelativeLayout item2, @NonNull RelativeLayout item3,
      @NonNull RelativeLayout item4, @NonNull RelativeLayout item5, @NonNull RelativeLayout item6,
      @NonNull LinearLayout law, @NonNull WebView pdfWebView) {
    this.rootView = rootView;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.law = law;
    this.pdfWebView = pdfWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form leaves the root unattached and without parent layout params.
   */
  @NonNull
  public static ItemMortgageLawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false in the inflater call, and the root is added manually afterwards, so
   * bind receives the layout root in both cases. A true flag with a null parent throws on addView.
   */
  @NonNull
  public static ItemMortgageLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mortgage_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run item0 through item6, then law, then pdfWebView, and the labelled block stops at
   * the first null, leaving id on that lookup for the error message. For instance, with item0 to
   * item4 present and item5 missing, five lookups succeed, the exception names item5, and later
   * views are not searched. A root that is not a RelativeLayout makes the cast throw
   * ClassCastException.
   */
  @NonNull
  public static ItemMortgageLawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item0;
      RelativeLayout item0 = rootView.findViewById(id);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.item1;
      RelativeLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      RelativeLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      RelativeLayout item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      RelativeLayout item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      RelativeLayout item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      RelativeLayout item6 = rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.law;
      LinearLayout law = rootView.findViewById(id);
      if (law == null) {
        break missingId;
      }

      id = R.id.pdfWebView;
      WebView pdfWebView = rootView.findViewById(id);
      if (pdfWebView == null) {
        break missingId;
      }

      return new ItemMortgageLawBinding((RelativeLayout) rootView, item0, item1, item2, item3,
          item4, item5, item6, law, pdfWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
