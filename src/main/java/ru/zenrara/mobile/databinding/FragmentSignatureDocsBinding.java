/*
 * Wraps the signature-documents layout, whose root is a RelativeLayout. It exposes a start button,
 * a progress bar, an empty-list layout, a RelativeLayout named progressbar and a RecyclerView.
 * Each inflate method hands its result to bind, which finds all five children by ID and fails with
 * the missing view's resource name if any is absent.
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

public final class FragmentSignatureDocsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonStart;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final LinearLayout emptyList;

  /**
   * This field is typed as a RelativeLayout, separate from the ProgressBar field, and the view
   * under this ID must be one or the assignment in bind throws.
   */
  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final RecyclerView recycler;

  private FragmentSignatureDocsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSignatureDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignatureDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately, so
    // the returned view stays the inflated root.
    View root = inflater.inflate(R.layout.fragment_signature_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignatureDocsBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below, reporting its ID.
    int id;
    missingId: {
      // Views are checked in this order; if several are missing, only the first one reached is
      // named in the error.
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

      // The root passed to bind must itself be a RelativeLayout or this cast throws.
      return new FragmentSignatureDocsBinding((RelativeLayout) rootView, ButtonStart,
          ProgressLoadProgramm, emptyList, progressbar, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
