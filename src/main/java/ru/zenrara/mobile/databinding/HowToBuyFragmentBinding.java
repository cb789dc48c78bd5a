/*
 * Binds how_to_buy_fragment, a RelativeLayout root holding a ProgressBar, a RelativeLayout
 * container and a RecyclerView. inflate creates the tree and passes its root to bind, optionally
 * adding it to a parent first. bind resolves the three children by id in field order. If one is
 * absent, bind throws NullPointerException naming that id; otherwise it builds the instance
 * through the private constructor.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class HowToBuyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The actual ProgressBar widget; unlike the similarly named progressbar field, it is typed
   * ProgressBar.
   */
  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  /**
   * Despite its name, typed as a RelativeLayout container, so ProgressBar methods are reached
   * through ProgressLoadProgramm and not through this field.
   */
  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final RecyclerView recycler;

  private HowToBuyFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull RelativeLayout progressbar,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.progressbar = progressbar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowToBuyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToBuyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, so bind always gets the layout root; attaching is done by
    // hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.how_to_buy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToBuyFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the missing id.
    int id;
    // Lookups run in field order, so with both the ProgressBar and the recycler missing, the error
    // reports the ProgressBar's id.
    missingId: {
      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new HowToBuyFragmentBinding((RelativeLayout) rootView, ProgressLoadProgramm,
          progressbar, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
