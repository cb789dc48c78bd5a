/*
 * Binds the dialog_technical layout to typed fields for its action button, back button, title,
 * description and content text. Either inflate overload produces a root and defers to bind, which
 * finds all five children by id before the holder is built, so a holder exists only when every
 * view was found.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogTechnicalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private DialogTechnicalBinding(@NonNull RelativeLayout rootView, @NonNull Button action,
      @NonNull ImageView backButton, @NonNull TextView content, @NonNull TextView description,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.backButton = backButton;
    this.content = content;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTechnicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTechnicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_technical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTechnicalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, and the first null one sets id and leaves the block; later
      // views are not searched.
      Button action = rootView.findViewById(R.id.action);
      if (action == null) {
        id = R.id.action;
        break missingId;
      }
      ImageView backButton = rootView.findViewById(R.id.backButton);
      if (backButton == null) {
        id = R.id.backButton;
        break missingId;
      }
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // Reached only when all five lookups succeeded; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new DialogTechnicalBinding((RelativeLayout) rootView, action, backButton, content,
          description, title);
    }
    // Runs only after a break, so id holds the first missing child's id; converting it to its
    // resource name makes the message name the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
