/*
 * Gathers the views of the fragment_ipoteka_forms layout into final fields. The field names and
 * view types are the same as in FragmentIpotekaApprovalBinding, but the layout resource is
 * different. Both inflate overloads lead to bind. bind looks up a start button, a progress bar, an
 * empty-list container, a RelativeLayout called progressbar and a RecyclerView. It throws on the
 * first one that is absent; otherwise it wraps them around the RelativeLayout root.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentIpotekaFormsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonStart;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final LinearLayout emptyList;

  /**
   * Found by ID and typed as a RelativeLayout; it is a different view from ProgressLoadProgramm.
   */
  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private so that an instance exists only after bind has found every child.
   */
  private FragmentIpotekaFormsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonStart, @NonNull ProgressBar ProgressLoadProgramm,
      @NonNull LinearLayout emptyList, @NonNull RelativeLayout progressbar,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.ButtonStart = ButtonStart;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.emptyList = emptyList;
    this.progressbar = progressbar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpotekaFormsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_ attributes without a container to resolve
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpotekaFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root; attachment is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ipoteka_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpotekaFormsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // A null lookup breaks out with id still naming that view; for example, with ButtonStart,
    // ProgressLoadProgramm and emptyList present but progressbar absent, the message names
    // progressbar.
    missingId: {
      id = R.id.ButtonStart;
      Button ButtonStart = rootView.findViewById(id);
      if (ButtonStart == null) {
        break missingId;
      }

      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.emptyList;
      LinearLayout emptyList = rootView.findViewById(id);
      if (emptyList == null) {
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

      // The cast to RelativeLayout runs after all lookups, so a root of another type throws
      // ClassCastException here.
      return new FragmentIpotekaFormsBinding((RelativeLayout) rootView, ButtonStart,
          ProgressLoadProgramm, emptyList, progressbar, recycler);
    }
    // Converts the failing integer ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
