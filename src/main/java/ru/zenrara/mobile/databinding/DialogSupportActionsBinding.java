/*
 * Exposes the dialog_support_actions layout, whose root is itself a RecyclerView, as a typed
 * holder. inflate creates the view and passes it to bind, which needs no child lookup.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogSupportActionsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView actionsRecyclerView;

  private DialogSupportActionsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView actionsRecyclerView) {
    this.rootView = rootView;
    this.actionsRecyclerView = actionsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_support_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportActionsBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts below and yield a holder whose fields
    // are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so actionsRecyclerView and getRoot return the same object; a
    // root of any other view type fails this cast with ClassCastException.
    RecyclerView actionsRecyclerView = (RecyclerView) rootView;

    return new DialogSupportActionsBinding((RecyclerView) rootView, actionsRecyclerView);
  }
}
