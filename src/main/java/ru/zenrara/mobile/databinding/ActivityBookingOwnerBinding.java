/*
 * Binds the three views of R.layout.activity_booking_owner, a Button, a TextView and a Toolbar
 * under a RelativeLayout root. inflate builds the tree and passes its root to bind. bind checks
 * Next, label1 and toolbar in that order and throws, naming the first id it cannot find.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityBookingOwnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button Next;

  @NonNull
  public final TextView label1;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBookingOwnerBinding(@NonNull RelativeLayout rootView, @NonNull Button Next,
      @NonNull TextView label1, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.Next = Next;
    this.label1 = label1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that the layout's own root comes back for bind; it is added to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_booking_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingOwnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If Next is missing, id still holds R.id.Next when the break jumps past the return, so the
      // message names Next even if label1 and toolbar are also absent.
      id = R.id.Next;
      Button Next = rootView.findViewById(id);
      if (Next == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast fails with ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityBookingOwnerBinding((RelativeLayout) rootView, Next, label1, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
