/*
 * Binds the wait-stage layout, a ConstraintLayout root with a description TextView and a
 * PikProgressBar, into final fields. bind finds the description first and then the progress view
 * inside the given tree. Both inflate overloads reach bind after inflating the layout. A missing
 * view ends in a NullPointerException naming its id.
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

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentDefaultWaitStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingDescription;

  @NonNull
  public final PikProgressBar progress;

  /**
   * Private, so instances exist only after both lookups in bind have succeeded.
   */
  private FragmentDefaultWaitStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingDescription, @NonNull PikProgressBar progress) {
    this.rootView = rootView;
    this.loadingDescription = loadingDescription;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultWaitStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultWaitStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so the view that gets
    // bound is always the inflated root. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_default_wait_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultWaitStageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups happen in field order, and each stores its id first. If loading_description is
    // missing, the code breaks before progress is searched, so only that id appears in the
    // exception.
    missingId: {
      id = R.id.loading_description;
      TextView loadingDescription = (TextView) rootView.findViewById(id);
      if (loadingDescription == null) {
        break missingId;
      }

      id = R.id.progress;
      // The cast requires the view with this id to be a PikProgressBar or a subclass; another type
      // throws ClassCastException rather than the missing-view error.
      PikProgressBar progress = (PikProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentDefaultWaitStageBinding((ConstraintLayout) rootView, loadingDescription,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
