/*
 * Binds the nav_header_nav__page layout, a RelativeLayout root with three text views, two image
 * views, a FrameLayout and a plain View, all looked up by id. bind checks them in declaration
 * order and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. On success it stores all seven with the root. Field names match their ids
 * exactly, including the capitalised FIO, Initial, Phone and Photo.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class NavHeaderNavPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView FIO;

  @NonNull
  public final TextView Initial;

  @NonNull
  public final TextView Phone;

  @NonNull
  public final ImageView Photo;

  @NonNull
  public final ImageView exitLogin;

  /**
   * Held as a FrameLayout, which is separate from the ImageView held in Photo.
   */
  @NonNull
  public final FrameLayout image;

  /**
   * Held as a plain View, so a view of any type with id line satisfies the lookup and this field
   * can only fail through absence, never through a type mismatch.
   */
  @NonNull
  public final View line;

  private NavHeaderNavPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView FIO,
      @NonNull TextView Initial, @NonNull TextView Phone, @NonNull ImageView Photo,
      @NonNull ImageView exitLogin, @NonNull FrameLayout image, @NonNull View line) {
    this.rootView = rootView;
    this.FIO = FIO;
    this.Initial = Initial;
    this.Phone = Phone;
    this.Photo = Photo;
    this.exitLogin = exitLogin;
    this.image = image;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderNavPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderNavPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true then adds the view with addView, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.nav_header_nav__page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderNavPageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This is the first lookup, so a missing FIO is reported even if later views are missing
      // too.
      id = R.id.FIO;
      TextView FIO = rootView.findViewById(id);
      if (FIO == null) {
        break missingId;
      }

      id = R.id.Initial;
      TextView Initial = rootView.findViewById(id);
      if (Initial == null) {
        break missingId;
      }

      id = R.id.Phone;
      TextView Phone = rootView.findViewById(id);
      if (Phone == null) {
        break missingId;
      }

      id = R.id.Photo;
      ImageView Photo = rootView.findViewById(id);
      if (Photo == null) {
        break missingId;
      }

      id = R.id.exitLogin;
      ImageView exitLogin = rootView.findViewById(id);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.image;
      FrameLayout image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new NavHeaderNavPageBinding((RelativeLayout) rootView, FIO, Initial, Phone, Photo,
          exitLogin, image, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
