/*
 * Keeps typed references to the views of the item_signatute_file layout. Both inflate methods
 * inflate that layout and pass its root to bind, which looks up the extension, icon and name views
 * by id and stores them with the root in a new holder. bind can also be used alone on a view
 * inflated elsewhere. Because bind throws when any of the three views is absent, every holder it
 * returns has all references set.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemSignatuteFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView extension;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemSignatuteFileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView extension, @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.extension = extension;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignatuteFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignatuteFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here. The parent only shapes the root's layout params,
    // and attaching is done just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_signatute_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignatuteFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.extension;
      TextView extension = rootView.findViewById(id);
      if (extension == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ItemSignatuteFileBinding((RelativeLayout) rootView, extension, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
