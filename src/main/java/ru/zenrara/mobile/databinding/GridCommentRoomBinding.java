/*
 * Binds the grid_comment_room layout and exposes two RelativeLayout containers, a RoundedImageView
 * and two text views. inflate produces the root and passes it to bind. bind resolves the five ids
 * in a fixed order and stops at the first missing one, throwing a NullPointerException with that
 * id's resource name. The nameCategory id is also used by GridCommentBinding, but each lookup
 * searches only under the root it is given.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class GridCommentRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final RelativeLayout deleteComment;

  @NonNull
  public final RoundedImageView iconComment;

  @NonNull
  public final TextView nameCategory;

  @NonNull
  public final TextView nameSubcategory;

  private GridCommentRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull RelativeLayout deleteComment,
      @NonNull RoundedImageView iconComment, @NonNull TextView nameCategory,
      @NonNull TextView nameSubcategory) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.deleteComment = deleteComment;
    this.iconComment = iconComment;
    this.nameCategory = nameCategory;
    this.nameSubcategory = nameSubcategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridCommentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached; with no parent, its layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridCommentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters; when attachToParent is true, addView attaches the root
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.grid_comment_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridCommentRoomBinding bind(@NonNull View rootView) {
    // Records the id being searched for, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.contentView;
      RelativeLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.delete_comment;
      RelativeLayout deleteComment = rootView.findViewById(id);
      if (deleteComment == null) {
        break missingId;
      }

      id = R.id.iconComment;
      // The result is assigned as RoundedImageView with no type check, so a view of another type
      // with this id fails with ClassCastException.
      RoundedImageView iconComment = rootView.findViewById(id);
      if (iconComment == null) {
        break missingId;
      }

      id = R.id.nameCategory;
      TextView nameCategory = rootView.findViewById(id);
      if (nameCategory == null) {
        break missingId;
      }

      id = R.id.nameSubcategory;
      TextView nameSubcategory = rootView.findViewById(id);
      if (nameSubcategory == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a RelativeLayout for
      // the cast to succeed.
      return new GridCommentRoomBinding((RelativeLayout) rootView, contentView, deleteComment,
          iconComment, nameCategory, nameSubcategory);
    }
    // Converted to a resource name, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
