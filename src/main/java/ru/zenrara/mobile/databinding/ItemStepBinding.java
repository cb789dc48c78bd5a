/*
 * Keeps typed references to the five child views of the item_step layout (a divider, a
 * RecyclerView and three text views) plus the RelativeLayout root. The inflate methods inflate the
 * layout and pass the root to bind. bind looks up each child by id in a fixed order and either
 * builds the holder or throws on the first absent one.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any type with the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ItemStepBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RecyclerView recycler, @NonNull TextView step, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.recycler = recycler;
    this.step = step;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only sets the root's layout params, and a true
    // attachToParent requires a non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = rootView.findViewById(id);
      if (step == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemStepBinding((RelativeLayout) rootView, divider, recycler, step, text, title);
    }
    // Only the first missing id in lookup order is reported. If both divider and title are absent,
    // id still holds R.id.divider when the break happens, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
