/*
 * Wraps the dialog_select_zip layout, either inflating it or taking an existing view, and holds
 * typed references to its download and share rows. Both inflate overloads end in bind. bind looks
 * up each child by id and builds the instance only when all of them are found, so a returned
 * binding has no null fields.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogSelectZipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout download;

  @NonNull
  public final RelativeLayout share;

  private DialogSelectZipBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RelativeLayout download, @NonNull final RelativeLayout share) {
    this.rootView = rootView;
    this.download = download;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectZipBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes a null parent, so the inflater gives the root no LayoutParams and the layout_*
    // attributes on its root element wait until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectZipBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than the parent, and
    // the parent only supplies LayoutParams; attaching is done by hand below, which requires a
    // non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.dialog_select_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectZipBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.download;
      final RelativeLayout download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }
      id = R.id.share;
      final RelativeLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }
      // The root is cast rather than looked up, so the passed view must be a RelativeLayout or
      // this throws ClassCastException.
      return new DialogSelectZipBinding((RelativeLayout) rootView, download, share);
    }
    // id still holds the value assigned just before the break, so a missing share row reports
    // share even though download was found.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
