/*
 * Gives typed access to the three views of the fragment_choose_one_select layout. The inflate
 * overloads build the tree and hand it to bind. bind finds each id in order and creates an
 * instance only when all three exist; otherwise it throws a NullPointerException with the first
 * missing id's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentChooseOneSelectBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final RecyclerView chooseRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which has already checked each view.
   */
  private FragmentChooseOneSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull RecyclerView chooseRecyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.chooseRecyclerView = chooseRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseOneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, whose result the caller must add to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseOneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params only. The explicit addView that follows requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_one_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseOneSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Looks up back_image_view, then chooseRecyclerView, then titleTextView, and stops at the
    // first one missing with its id left in id.
    missingId: {
      id = R.id.back_image_view;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.chooseRecyclerView;
      RecyclerView chooseRecyclerView = rootView.findViewById(id);
      if (chooseRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // All three views exist at this point. The root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentChooseOneSelectBinding((ConstraintLayout) rootView, backImageView,
          chooseRecyclerView, titleTextView);
    }
    // Turns the id into its full resource name, such as ru.zenrara.mobile:id/chooseRecyclerView,
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
