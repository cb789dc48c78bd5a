/*
 * Gives typed access to the ButtonGo button and the header and text views of the
 * item_ipoteka_notification layout. The inflate overloads build the layout and delegate to bind.
 * bind resolves each child by ID and constructs the binding only when all three exist; otherwise
 * it throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemIpotekaNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonGo;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView text;

  private ItemIpotekaNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonGo, @NonNull TextView header, @NonNull TextView text) {
    this.rootView = rootView;
    this.ButtonGo = ButtonGo;
    this.header = header;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpotekaNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpotekaNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_ipoteka_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpotekaNotificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.ButtonGo;
      // The result is cast to Button, so a view with this ID of another class throws
      // ClassCastException instead of the missing-view error.
      Button ButtonGo = rootView.findViewById(id);
      if (ButtonGo == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Needs rootView to be a RelativeLayout for this cast to succeed.
      return new ItemIpotekaNotificationBinding((RelativeLayout) rootView, ButtonGo, header, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
