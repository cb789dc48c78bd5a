/*
 * Binds the services layout, whose root is a ConstraintLayout, to typed references for a
 * PikProgressBar, a plain View named progressBackground and the services RecyclerView. inflate
 * builds the view tree and passes it to bind. bind looks up the three ids in a fixed order and
 * then either returns a fully populated instance or throws, naming the first id that is absent.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  private FragmentServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PikProgressBar progress, @NonNull View progressBackground,
      @NonNull RecyclerView servicesRecyclerView) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.servicesRecyclerView = servicesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent; attaching,
    // when requested, happens separately on the next line.
    View root = inflater.inflate(R.layout.fragment_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If progress is found but progressBackground is not, the block exits with id set to
    // R.id.progressBackground, the exception names it, and servicesRecyclerView is never looked
    // up.
    missingId: {
      id = R.id.progress;
      PikProgressBar progress = (PikProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBackground;
      // No cast here, so a view of any class under this id is accepted.
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.servicesRecyclerView;
      RecyclerView servicesRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (servicesRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups pass, so a root of
      // another class fails at this point with ClassCastException.
      return new FragmentServicesBinding((ConstraintLayout) rootView, progress, progressBackground,
          servicesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
