/*
 * Binds the item_inactive_support layout, a LinearLayout root with an icon ImageView and a
 * description TextView. Both inflate overloads delegate to bind, which resolves the two children
 * in order, icon first. It throws a NullPointerException naming the first id it cannot find. The
 * references are final, so rebinding means calling bind again on a view.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemInactiveSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView inactiveDescriptionTextView;

  /**
   * Private; only bind calls it, after both lookups have returned non-null.
   */
  private ItemInactiveSupportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView inactiveDescriptionTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.inactiveDescriptionTextView = inactiveDescriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInactiveSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInactiveSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflating: with attachToParent true the root is added to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.item_inactive_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInactiveSupportBinding bind(@NonNull View rootView) {
    int id;
    // Each branch records its own id before breaking, so the code after the block knows which view
    // was absent.
    missingId: {
      ImageView iconImageView = rootView.findViewById(R.id.icon_image_view);
      if (iconImageView == null) {
        id = R.id.icon_image_view;
        break missingId;
      }

      TextView inactiveDescriptionTextView = rootView.findViewById(R.id.inactive_description_text_view);
      if (inactiveDescriptionTextView == null) {
        id = R.id.inactive_description_text_view;
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemInactiveSupportBinding((LinearLayout) rootView, iconImageView,
          inactiveDescriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
