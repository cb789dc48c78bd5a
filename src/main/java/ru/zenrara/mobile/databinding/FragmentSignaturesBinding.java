/*
 * Wraps the signatures layout as typed fields: a RelativeLayout root holding a ProgressBar, a
 * RelativeLayout named progressbar and a RecyclerView. Inflating and binding an existing view both
 * go through bind, which fails fast on the first child it cannot find.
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

public final class FragmentSignaturesBinding implements ViewBinding {
  /**
   * Returned by getRoot and, unlike the child fields, not public.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final RecyclerView recycler;

  private FragmentSignaturesBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSignaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so bind receives the layout root itself. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_signatures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignaturesBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below, reporting its ID.
    int id;
    missingId: {
      // If all three lookups succeed the block returns, so the lines after it run only on a failed
      // lookup.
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

      return new FragmentSignaturesBinding((RelativeLayout) rootView, ProgressLoadProgramm,
          progressbar, recycler);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
