/*
 * Binds the item_reserved_footer layout, whose LinearLayout root must contain a ProgressBar with
 * id ProgressLoadProgramm. inflate creates the layout and forwards its root to bind. bind finds
 * the progress bar and returns a binding holding both views, or throws a NullPointerException
 * naming the id when the bar is missing.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemReservedFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised field name is the same as the id that bind looks up,
   * R.id.ProgressLoadProgramm.
   */
  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  private ItemReservedFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressLoadProgramm) {
    this.rootView = rootView;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservedFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the footer root itself; the root is added to parent
    // only when that is requested.
    View root = inflater.inflate(R.layout.item_reserved_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservedFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      return new ItemReservedFooterBinding((LinearLayout) rootView, ProgressLoadProgramm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
