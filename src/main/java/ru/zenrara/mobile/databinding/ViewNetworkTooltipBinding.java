/*
 * Binds the view_network_tooltip layout: a RelativeLayout root with a message TextView and a
 * networkType ImageView. bind looks up both views, message first, and builds the holder only when
 * both are found. The inflate overloads inflate the tree and then delegate to bind.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ViewNetworkTooltipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView networkType;

  /**
   * Private; bind is the sole caller and passes both views non-null.
   */
  private ViewNetworkTooltipBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull ImageView networkType) {
    this.rootView = rootView;
    this.message = message;
    this.networkType = networkType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; attaching happens by hand below, and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_network_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkTooltipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The id constant for message comes from org.koin.android.R, not from ru.zenrara.mobile.R,
      // which the networkType lookup below uses.
      id = org.koin.android.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.networkType;
      ImageView networkType = rootView.findViewById(id);
      if (networkType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or a ClassCastException is thrown.
      return new ViewNetworkTooltipBinding((RelativeLayout) rootView, message, networkType);
    }
    // Names message when both views are absent, because message is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
