/*
 * Gives typed access to the count and key type name text views of the item_key_type layout, whose
 * root is a LinearLayout rather than a RelativeLayout. The inflate overloads build the layout and
 * pass its root to bind. bind looks up count_text_view and then key_type_name_text_view, returning
 * a binding only when both exist and otherwise throwing a NullPointerException naming the first
 * missing ID.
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

public final class ItemKeyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView keyTypeNameTextView;

  private ItemKeyTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView countTextView,
      @NonNull TextView keyTypeNameTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.keyTypeNameTextView = keyTypeNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; a true attachToParent is honored by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_key_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.count_text_view;
      TextView countTextView = rootView.findViewById(id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.key_type_name_text_view;
      TextView keyTypeNameTextView = rootView.findViewById(id);
      if (keyTypeNameTextView == null) {
        break missingId;
      }

      // The root given to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemKeyTypeBinding((LinearLayout) rootView, countTextView, keyTypeNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
