/*
 * Wraps the item_mortgage_partner layout: a RelativeLayout root holding a WebView WebIcon, an
 * ImageView icon, TextViews persent and title, a RelativeLayout rel, and Views v0 and v1. Both
 * inflate overloads route to bind, which is the one path into the private constructor, so each
 * field is set once and never null.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemMortgagePartnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView WebIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView persent;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView title;

  @NonNull
  public final View v0;

  @NonNull
  public final View v1;

  private ItemMortgagePartnerBinding(@NonNull RelativeLayout rootView, @NonNull WebView WebIcon,
      @NonNull ImageView icon, @NonNull TextView persent, @NonNull RelativeLayout rel,
      @NonNull TextView title, @NonNull View v0, @NonNull View v1) {
    this.rootView = rootView;
    this.WebIcon = WebIcon;
    this.icon = icon;
    this.persent = persent;
    this.rel = rel;
    this.title = title;
    this.v0 = v0;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no layout params are taken from a container and the root is not attached.
   */
  @NonNull
  public static ItemMortgagePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does it when asked, which keeps the returned root the
   * layout's own view. A true flag needs a non-null parent.
   */
  @NonNull
  public static ItemMortgagePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mortgage_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in field order, and any null breaks out with id pointing at that view, so
   * the NullPointerException carries its resource name. For example, a layout lacking persent
   * fails on the third lookup and the message names persent. v0 and v1 are fetched as View, so any
   * view type under those ids satisfies them.
   */
  @NonNull
  public static ItemMortgagePartnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.WebIcon;
      WebView WebIcon = rootView.findViewById(id);
      if (WebIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.persent;
      TextView persent = rootView.findViewById(id);
      if (persent == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v0;
      View v0 = rootView.findViewById(id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      return new ItemMortgagePartnerBinding((RelativeLayout) rootView, WebIcon, icon, persent, rel,
          title, v0, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
