/*
 * Binds the web_view layout, whose root is a single ImageView with no child lookups. bind only
 * checks for null and casts the root. The inflate overloads inflate the layout and pass its root
 * to bind.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private WebViewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; a true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so null fails here with the argument's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails with ClassCastException.
    return new WebViewBinding((ImageView) rootView);
  }
}
