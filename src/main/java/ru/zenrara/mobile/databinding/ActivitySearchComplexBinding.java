/*
 * Binds the activity_search_complex layout, whose root must be a LinearLayout. inflate creates the
 * tree and calls bind, which checks four ids in a fixed order. bind reports the first missing one
 * through a NullPointerException, and otherwise builds an immutable binding holding those views
 * and the root.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivitySearchComplexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout SearchListLinearLayout;

  @NonNull
  public final LinearLayout exit;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout serchClear;

  /**
   * Only bind reaches this constructor, so each field holds a view confirmed present; parameter
   * order matches the lookup order in bind.
   */
  private ActivitySearchComplexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SearchListLinearLayout, @NonNull LinearLayout exit,
      @NonNull EditText searchEditText, @NonNull LinearLayout serchClear) {
    this.rootView = rootView;
    this.SearchListLinearLayout = SearchListLinearLayout;
    this.exit = exit;
    this.searchEditText = searchEditText;
    this.serchClear = serchClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any NullPointerException from bind leaves the tree already inflated and, if attachToParent
    // was true, already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchComplexBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Example: a layout lacking only serchClear passes the first three lookups, breaks with id set
    // to R.id.serchClear, and the message ends in id/serchClear.
    missingId: {
      id = R.id.SearchListLinearLayout;
      LinearLayout SearchListLinearLayout = rootView.findViewById(id);
      if (SearchListLinearLayout == null) {
        break missingId;
      }

      id = R.id.exit;
      LinearLayout exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.serchClear;
      LinearLayout serchClear = rootView.findViewById(id);
      if (serchClear == null) {
        break missingId;
      }

      return new ActivitySearchComplexBinding((LinearLayout) rootView, SearchListLinearLayout, exit,
          searchEditText, serchClear);
    }
    // getResourceName converts the int id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
