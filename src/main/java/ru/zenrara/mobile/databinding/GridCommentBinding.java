/*
 * Binds the iconCheck image and nameCategory text of the grid_comment layout to fields. inflate
 * passes the inflated root to bind. bind looks up both ids in turn and either returns a complete
 * binding or throws, naming the first id not found.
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

public final class GridCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final TextView nameCategory;

  private GridCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconCheck,
      @NonNull TextView nameCategory) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.nameCategory = nameCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound; addView
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridCommentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and names the missing
    // view.
    int id;
    missingId: {
      id = R.id.iconCheck;
      ImageView iconCheck = rootView.findViewById(id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.nameCategory;
      TextView nameCategory = rootView.findViewById(id);
      if (nameCategory == null) {
        break missingId;
      }

      // The RelativeLayout cast limits bind to roots of that type.
      return new GridCommentBinding((RelativeLayout) rootView, iconCheck, nameCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
