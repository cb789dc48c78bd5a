/*
 * Gives typed handles to the item_metro layout: an ImageView, two TextViews and the root
 * ConstraintLayout, which is exposed both through getRoot and as metroContainerConstraintLayout.
 * inflate builds the tree and delegates to bind. bind resolves the IDs in order and fails with a
 * NullPointerException naming the first missing one.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemMetroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so only ImageView methods are available through this field.
   */
  @NonNull
  public final ImageView colorMetroRoundedImageView;

  /**
   * Set to the root view itself in bind rather than found by ID, so it is the same object as
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout metroContainerConstraintLayout;

  @NonNull
  public final TextView metroTextView;

  @NonNull
  public final TextView timeToMetroTextView;

  private ItemMetroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colorMetroRoundedImageView,
      @NonNull ConstraintLayout metroContainerConstraintLayout, @NonNull TextView metroTextView,
      @NonNull TextView timeToMetroTextView) {
    this.rootView = rootView;
    this.colorMetroRoundedImageView = colorMetroRoundedImageView;
    this.metroContainerConstraintLayout = metroContainerConstraintLayout;
    this.metroTextView = metroTextView;
    this.timeToMetroTextView = timeToMetroTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetroBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the new root rather than the parent; attaching
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_metro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.colorMetroRoundedImageView;
      ImageView colorMetroRoundedImageView = rootView.findViewById(id);
      if (colorMetroRoundedImageView == null) {
        break missingId;
      }

      // Assigned from the cast root between two lookups. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here, after colorMetroRoundedImageView was found but before
      // the text views are checked.
      ConstraintLayout metroContainerConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.metroTextView;
      TextView metroTextView = rootView.findViewById(id);
      if (metroTextView == null) {
        break missingId;
      }

      id = R.id.timeToMetroTextView;
      TextView timeToMetroTextView = rootView.findViewById(id);
      if (timeToMetroTextView == null) {
        break missingId;
      }

      // Reached only when all three ID lookups succeeded.
      return new ItemMetroBinding((ConstraintLayout) rootView, colorMetroRoundedImageView,
          metroContainerConstraintLayout, metroTextView, timeToMetroTextView);
    }
    // id holds the ID whose lookup failed; for example, if timeToMetroTextView is missing, the
    // message ends with id/timeToMetroTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
