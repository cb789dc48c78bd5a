/*
 * Binds the dialog_settlement_blocked layout and exposes an action button, a back button, a
 * description and a title. Both inflate paths end in bind. bind resolves the four children one
 * after another, stops at the first that is absent and reports it by resource name. Only a
 * complete set produces an instance.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class DialogSettlementBlockedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private DialogSettlementBlockedBinding(@NonNull final RelativeLayout rootView,
      @NonNull final MaterialButton action, @NonNull final ImageButton backButton,
      @NonNull final TextView description, @NonNull final TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.backButton = backButton;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettlementBlockedBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent means no LayoutParams from the inflater and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettlementBlockedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToRoot is false; addView runs
    // only on request and needs parent to be non-null.
    final View root = inflater.inflate(R.layout.dialog_settlement_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettlementBlockedBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.action;
      // findViewById is generic, so assigning its result to MaterialButton inserts a cast: a view
      // of another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      final MaterialButton action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }
      // back_button must be an ImageButton here, while DialogSignatureBinding reads the same id as
      // an ImageView, so each layout decides which class sits under it.
      id = R.id.back_button;
      final ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.description;
      final TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }
      // title is resolved through coil.svg.R, so this lookup depends on that constant matching the
      // id in the layout.
      id = coil.svg.R.id.title;
      final TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The root is cast to RelativeLayout; a different root class fails here after all four
      // lookups succeed.
      return new DialogSettlementBlockedBinding((RelativeLayout) rootView, action, backButton,
          description, title);
    }
    // The message carries the name of whichever lookup broke out first, e.g. description if action
    // and back_button were found.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
