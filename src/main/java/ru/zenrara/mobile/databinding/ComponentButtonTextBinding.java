/*
 * Wraps the component_button_text layout: a LinearLayout root with two TextViews found by vText
 * and vTitle. The inflate overloads build the tree and pass it to bind, which finds both before
 * the private constructor runs.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ComponentButtonTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public, final and assigned once in the constructor; callers change its text through this
   * reference.
   */
  @NonNull
  public final TextView vText;

  @NonNull
  public final TextView vTitle;

  private ComponentButtonTextBinding(@NonNull LinearLayout rootView, @NonNull TextView vText,
      @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vText = vText;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_button_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentButtonTextBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // vText is checked before vTitle; if both are missing, the exception names vText.
    missingId: {
      id = R.id.vText;
      TextView vText = rootView.findViewById(id);
      if (vText == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a LinearLayout.
      return new ComponentButtonTextBinding((LinearLayout) rootView, vText, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
