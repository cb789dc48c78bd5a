/*
 * Binds the photoshoot list item layout to typed view references. inflate builds the view tree
 * from the layout resource, and bind then looks up four child views by id and stores them, with
 * the root, in final fields. The root is exposed twice, through getRoot and through the layout
 * field, so both give the same ConstraintLayout. If any of the four ids is absent, binding stops
 * with a NullPointerException that names that id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class FragmentListPhotoshootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView month;

  @NonNull
  public final RoundedImageView photo;

  private FragmentListPhotoshootBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull TextView date, @NonNull ConstraintLayout layout, @NonNull TextView month,
      @NonNull RoundedImageView photo) {
    this.rootView = rootView;
    this.count = count;
    this.date = date;
    this.layout = layout;
    this.month = month;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListPhotoshootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the parent only supplies layout params, then adds the
   * root by hand when asked. parent must be non-null whenever attachToParent is true, because
   * addView is called on it.
   */
  @NonNull
  public static FragmentListPhotoshootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_photoshoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListPhotoshootBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in the fixed order count, date, month, photo and stop at the first absent id. If
    // both date and photo are missing, only date is reported.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // The layout field is the root itself, cast rather than looked up, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any missing-id check for month or
      // photo.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.photo;
      RoundedImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      return new FragmentListPhotoshootBinding((ConstraintLayout) rootView, count, date, layout,
          month, photo);
    }
    // id still holds the last id tried, and getResourceName turns it into its package:type/name
    // form so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
