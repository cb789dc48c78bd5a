/*
 * Holds typed references to the views of the item_feature layout, a RelativeLayout root with seven
 * named children. Callers either inflate the layout through one of the inflate overloads or pass
 * an existing view tree to bind. Both paths end in bind, which looks up every child by id and
 * builds the instance only when all seven are found. The fields are final and set once in the
 * private constructor, so an instance always reflects the tree it was bound to.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class ItemFeatureBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to RelativeLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView border;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final RelativeLayout coverWrap;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout imageWrap;

  @NonNull
  public final RoundedImageView shadow;

  @NonNull
  public final TextView title;

  /**
   * Private so that every instance goes through bind, which has already checked that each argument
   * is non-null.
   */
  private ItemFeatureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView border,
      @NonNull RoundedImageView cover, @NonNull RelativeLayout coverWrap,
      @NonNull ImageView icon, @NonNull FrameLayout imageWrap, @NonNull RoundedImageView shadow,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.border = border;
    this.cover = cover;
    this.coverWrap = coverWrap;
    this.icon = icon;
    this.imageWrap = imageWrap;
    this.shadow = shadow;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view; attaching is done separately below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so on a break it holds the id that came back null. For
    // example, if cover is absent, id is R.id.cover and cover_wrap is never searched.
    missingId: {
      id = R.id.border;
      ImageView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_wrap;
      RelativeLayout coverWrap = rootView.findViewById(id);
      if (coverWrap == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_wrap;
      FrameLayout imageWrap = rootView.findViewById(id);
      if (imageWrap == null) {
        break missingId;
      }

      id = R.id.shadow;
      RoundedImageView shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemFeatureBinding((RelativeLayout) rootView, border, cover, coverWrap, icon,
          imageWrap, shadow, title);
    }
    // Turns the numeric id into the resource's full name (package, type and entry) for the
    // exception message; no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
