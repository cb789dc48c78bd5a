/*
 * Wraps the item_keys_description layout, exposing its description_text_view text view under a
 * FrameLayout root. The inflate overloads create the layout and hand it to bind, which either
 * wraps the found text view or throws a NullPointerException naming the missing ID.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemKeysDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  private ItemKeysDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView descriptionTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeysDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeysDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned; addView attaches it only on request
    // and fails if parent is null.
    View root = inflater.inflate(R.layout.item_keys_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeysDescriptionBinding bind(@NonNull View rootView) {
    TextView descriptionTextView = rootView.findViewById(R.id.description_text_view);
    if (descriptionTextView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.description_text_view)));
    }

    // Requires the bound root to be a FrameLayout for this cast.
    return new ItemKeysDescriptionBinding((FrameLayout) rootView, descriptionTextView);
  }
}
