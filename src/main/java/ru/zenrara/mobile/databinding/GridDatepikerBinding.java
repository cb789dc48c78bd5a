/*
 * Binds the listWeeK LinearLayout and nameMonth text view of the grid_datepiker layout. inflate
 * creates the layout and passes its root to bind. bind looks up the two ids in order and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class GridDatepikerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listWeeK;

  @NonNull
  public final TextView nameMonth;

  private GridDatepikerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout listWeeK,
      @NonNull TextView nameMonth) {
    this.rootView = rootView;
    this.listWeeK = listWeeK;
    this.nameMonth = nameMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridDatepikerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller receives a detached root to add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridDatepikerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root; attaching with addView needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.grid_datepiker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridDatepikerBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.listWeeK;
      LinearLayout listWeeK = rootView.findViewById(id);
      if (listWeeK == null) {
        break missingId;
      }

      id = R.id.nameMonth;
      TextView nameMonth = rootView.findViewById(id);
      if (nameMonth == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new GridDatepikerBinding((RelativeLayout) rootView, listWeeK, nameMonth);
    }
    // Converted to a resource name, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
