/*
 * Binds the name_gk_send_message layout, a LinearLayout root with a single TextView with id
 * namegksendmessage. inflate creates the tree, and bind confirms that the view is present before
 * building the binding, so holders of the binding can use the field without null checks.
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

public final class NameGkSendMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView namegksendmessage;

  private NameGkSendMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView namegksendmessage) {
    this.rootView = rootView;
    this.namegksendmessage = namegksendmessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameGkSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameGkSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; the view is added to it below, and
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.name_gk_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameGkSendMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.namegksendmessage;
      TextView namegksendmessage = rootView.findViewById(id);
      if (namegksendmessage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new NameGkSendMessageBinding((LinearLayout) rootView, namegksendmessage);
    }
    // getResourceName gives the full package:type/entry name, for example
    // "ru.zenrara.mobile:id/namegksendmessage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
