/*
 * Gives typed access to the three views of the fragment_choose_features layout. The inflate
 * overloads create the tree, and bind checks the three ids in order before it builds the instance,
 * so no field is ever null. A missing id causes a NullPointerException that names it.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentChooseFeaturesBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chooseFeaturesRecyclerView;

  @NonNull
  public final Button readyButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called only from bind, after each reference has been found.
   */
  private FragmentChooseFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chooseFeaturesRecyclerView, @NonNull Button readyButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.chooseFeaturesRecyclerView = chooseFeaturesRecyclerView;
    this.readyButton = readyButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so addView below does the attaching, and only when attachToParent is
    // true with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseFeaturesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is set before its lookup, so the break leaves the missing view's id for the error
    // message.
    missingId: {
      id = R.id.chooseFeaturesRecyclerView;
      RecyclerView chooseFeaturesRecyclerView = rootView.findViewById(id);
      if (chooseFeaturesRecyclerView == null) {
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

      // Builds the instance once all three lookups succeed. A root that is not a ConstraintLayout
      // fails the cast.
      return new FragmentChooseFeaturesBinding((ConstraintLayout) rootView,
          chooseFeaturesRecyclerView, readyButton, titleTextView);
    }
    // The message shows the full resource name, for example ru.zenrara.mobile:id/readyButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
