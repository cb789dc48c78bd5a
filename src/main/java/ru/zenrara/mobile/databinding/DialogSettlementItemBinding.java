/*
 * Binds the dialog_settlement_item layout: a RelativeLayout root holding a check image, a
 * LinearLayout named lin and a title text. inflate creates the views and bind collects the three
 * children in order, returning the binding only when all are present. Otherwise it throws with the
 * first missing id's resource name.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogSettlementItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView title;

  private DialogSettlementItemBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView check, @NonNull final LinearLayout lin,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.lin = lin;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettlementItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams, so its layout_width and layout_height are
    // applied only once a container sets params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettlementItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing a container with attachToParent false lets the root take that container's
    // LayoutParams without being added to it, leaving the adding to the caller.
    final View root = inflater.inflate(R.layout.dialog_settlement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettlementItemBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // check is looked up first, so it is the one reported when every child is absent.
      id = R.id.check;
      final ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }
      id = R.id.lin;
      final LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }
      // The title id is taken from coil.svg.R, not the app's R, so the lookup relies on that
      // constant matching the layout's id.
      id = coil.svg.R.id.title;
      final TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new DialogSettlementItemBinding((RelativeLayout) rootView, check, lin, title);
    }
    // Only reached after a break, with id naming the failed lookup.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
