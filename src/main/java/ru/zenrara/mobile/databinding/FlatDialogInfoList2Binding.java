/*
 * Binds the flat_dialog_info_list_2 layout, a LinearLayout root with a RecyclerView and a
 * description TextView. The inflate overloads hand the new root to bind, which resolves both
 * children by ID and builds the binding only when both exist.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FlatDialogInfoList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held here. This class sets no adapter or layout manager on it, so
   * callers configure it before it shows items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textDescription;

  private FlatDialogInfoList2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatDialogInfoList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatDialogInfoList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flat_dialog_info_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatDialogInfoList2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run recycler first, then text_description. The first null breaks out with id still
    // set to that lookup, and the exception turns it into a resource name such as
    // ru.zenrara.mobile:id/recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      return new FlatDialogInfoList2Binding((LinearLayout) rootView, recycler, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
