/*
 * Binds the "no SMS" help screen, a ConstraintLayout root with a title, three description texts
 * and a chat button, to typed references. inflate creates the tree from its layout resource and
 * passes the root to bind. bind resolves the five child ids in order and builds the holder only
 * when all five are found. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentNoSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description1TextView;

  @NonNull
  public final TextView description2TextView;

  @NonNull
  public final TextView description3TextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button writeToChatButton;

  private FragmentNoSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description1TextView, @NonNull TextView description2TextView,
      @NonNull TextView description3TextView, @NonNull TextView titleTextView,
      @NonNull Button writeToChatButton) {
    this.rootView = rootView;
    this.description1TextView = description1TextView;
    this.description2TextView = description2TextView;
    this.description3TextView = description3TextView;
    this.titleTextView = titleTextView;
    this.writeToChatButton = writeToChatButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToParent false, so the root is returned detached and added to parent
   * only on request. parent must then be non-null.
   */
  @NonNull
  public static FragmentNoSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoSmsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The order description1, description2, description3, title, writeToChatButton decides which
    // missing id is reported. If description2 and the button are both absent, only description2 is
    // named.
    missingId: {
      id = R.id.description1TextView;
      TextView description1TextView = rootView.findViewById(id);
      if (description1TextView == null) {
        break missingId;
      }

      id = R.id.description2TextView;
      TextView description2TextView = rootView.findViewById(id);
      if (description2TextView == null) {
        break missingId;
      }

      id = R.id.description3TextView;
      TextView description3TextView = rootView.findViewById(id);
      if (description3TextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.writeToChatButton;
      // The result is cast to Button at assignment. A view with this id but of another class
      // throws ClassCastException instead of the missing-id message.
      Button writeToChatButton = rootView.findViewById(id);
      if (writeToChatButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only here, after all five lookups. A wrongly
      // typed root that still has the children fails at this point.
      return new FragmentNoSmsBinding((ConstraintLayout) rootView, description1TextView,
          description2TextView, description3TextView, titleTextView, writeToChatButton);
    }
    // id still holds the failed lookup's id, and getResourceName gives its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
