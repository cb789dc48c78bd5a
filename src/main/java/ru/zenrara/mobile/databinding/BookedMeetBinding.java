/*
 * Binds the booked_meet layout, a RelativeLayout root, to five child views: a RelativeLayout, a
 * Button, two text views and a Toolbar. inflate creates the tree and passes its root to bind. bind
 * looks the children up in field order and either builds the binding or throws at the first absent
 * one.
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

public final class BookedMeetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found by the cancel id, not a button, so only View and RelativeLayout methods
   * are available on it.
   */
  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titlereserved;

  @NonNull
  public final Toolbar toolbar;

  private BookedMeetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cancel,
      @NonNull Button next, @NonNull TextView text, @NonNull TextView titlereserved,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.next = next;
    this.text = text;
    this.titlereserved = titlereserved;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookedMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookedMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root; the parent only shapes its
    // layout params. Attachment happens below, and only when attachToParent is true and parent is
    // non-null.
    View root = inflater.inflate(R.layout.booked_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookedMeetBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and a null result breaks out at once. For example, if
    // titlereserved is absent, toolbar is never searched and the error names titlereserved.
    missingId: {
      id = R.id.cancel;
      RelativeLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titlereserved;
      TextView titlereserved = rootView.findViewById(id);
      if (titlereserved == null) {
        break missingId;
      }

      // Resolves the toolbar id; the same id is used in the app bar bindings.
      id = ru.zenrara.mobile.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to RelativeLayout and
      // throws ClassCastException if it is another type.
      return new BookedMeetBinding((RelativeLayout) rootView, cancel, next, text, titlereserved,
          toolbar);
    }
    // The numeric id is turned into its resource name so the exception states which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
