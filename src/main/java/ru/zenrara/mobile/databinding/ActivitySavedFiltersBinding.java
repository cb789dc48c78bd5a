/*
 * Binds the activity_saved_filters layout, whose root must be a ConstraintLayout. Both inflate
 * overloads funnel into bind, which looks up four views by id in order and throws a
 * NullPointerException naming the first absent one. When all four are present, bind hands them to
 * the private constructor, which keeps them in final fields for the binding's lifetime.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivitySavedFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup; the other three ids
   * must match their declared classes or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView savedFiltersRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private ActivitySavedFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull View dividerView,
      @NonNull RecyclerView savedFiltersRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dividerView = dividerView;
    this.savedFiltersRecyclerView = savedFiltersRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no LayoutParams and are ignored until
    // something adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved_filters, parent, false);
    // parent may be null only when attachToParent is false, since this branch is its only
    // dereference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedFiltersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.savedFiltersRecyclerView;
      RecyclerView savedFiltersRecyclerView = rootView.findViewById(id);
      if (savedFiltersRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups, so a root of the wrong class
      // passes them and fails here with ClassCastException.
      return new ActivitySavedFiltersBinding((ConstraintLayout) rootView, backButton, dividerView,
          savedFiltersRecyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
