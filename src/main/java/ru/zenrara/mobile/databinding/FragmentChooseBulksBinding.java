/*
 * Gives typed access to the four views of the fragment_choose_bulks layout. The inflate overloads
 * create the tree and pass it to bind, which resolves each id under the root. An instance exists
 * only when every lookup succeeds; otherwise a NullPointerException names the first missing id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentChooseBulksBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final RecyclerView chooseBulksRecyclerView;

  @NonNull
  public final Button readyButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, reached only after bind has found all four views.
   */
  private FragmentChooseBulksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull RecyclerView chooseBulksRecyclerView,
      @NonNull Button readyButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.chooseBulksRecyclerView = chooseBulksRecyclerView;
    this.readyButton = readyButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBulksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned without parent layout params and without being
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBulksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params. Attaching is done separately, and it needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_bulks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBulksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported when more than one is missing. For example, if
    // back_image_view and titleTextView are both absent, only back_image_view is named.
    missingId: {
      id = R.id.back_image_view;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.chooseBulksRecyclerView;
      RecyclerView chooseBulksRecyclerView = rootView.findViewById(id);
      if (chooseBulksRecyclerView == null) {
        break missingId;
      }

      id = R.id.readyButton;
      Button readyButton = rootView.findViewById(id);
      if (readyButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached once all four views are found. The root must be a ConstraintLayout for this cast
      // to succeed.
      return new FragmentChooseBulksBinding((ConstraintLayout) rootView, backImageView,
          chooseBulksRecyclerView, readyButton, titleTextView);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
