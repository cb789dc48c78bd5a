/*
 * Keeps typed references to the item_reserved_header layout: a LinearLayout root, two TextViews
 * and a plain View with id divider. Either inflate creates the layout and then calls bind, or bind
 * is given an existing root. bind looks up chat_reference, divider and title in that order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemReservedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatReference;

  /**
   * Typed as a plain View, so any view class that carries this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  private ItemReservedHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatReference, @NonNull View divider, @NonNull TextView title) {
    this.rootView = rootView;
    this.chatReference = chatReference;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the header root. A true attachToParent then adds
    // it to parent and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_reserved_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservedHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_reference;
      TextView chatReference = rootView.findViewById(id);
      if (chatReference == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass.
      return new ItemReservedHeaderBinding((LinearLayout) rootView, chatReference, divider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
