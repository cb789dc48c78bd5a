/*
 * Binds the list_region_view layout: a TextView and an ImageView inside a LinearLayout root.
 * Callers either inflate the layout, which leaves the root unattached unless asked, or pass an
 * existing root to bind. bind fetches both children by id and throws NullPointerException carrying
 * the resource name of the first one absent.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ListRegionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextRegion;

  @NonNull
  public final ImageView check;

  private ListRegionViewBinding(@NonNull LinearLayout rootView, @NonNull TextView TextRegion,
      @NonNull ImageView check) {
    this.rootView = rootView;
    this.TextRegion = TextRegion;
    this.check = check;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRegionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRegionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_region_view, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRegionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are absent the error names Text_Region rather than
      // check.
      id = R.id.Text_Region;
      TextView TextRegion = rootView.findViewById(id);
      if (TextRegion == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ListRegionViewBinding((LinearLayout) rootView, TextRegion, check);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
