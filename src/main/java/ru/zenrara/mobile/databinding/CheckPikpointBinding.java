/*
 * Wraps the check_pikpoint layout: a RelativeLayout root with three TextView children found by the
 * ids Button_OK, textsend and titlereserved. The inflate overloads create the tree and pass it to
 * bind. bind is the only caller of the private constructor, so each public field is set once and
 * is never null.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class CheckPikpointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name drops the underscore of its resource id Button_OK.
   */
  @NonNull
  public final TextView ButtonOK;

  @NonNull
  public final TextView textsend;

  @NonNull
  public final TextView titlereserved;

  private CheckPikpointBinding(@NonNull RelativeLayout rootView, @NonNull TextView ButtonOK,
      @NonNull TextView textsend, @NonNull TextView titlereserved) {
    this.rootView = rootView;
    this.ButtonOK = ButtonOK;
    this.textsend = textsend;
    this.titlereserved = titlereserved;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPikpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPikpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and the view is added afterwards only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.check_pikpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPikpointBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // If the layout lacks textsend, id still holds R.id.textsend after the break, and the
    // exception message carries that id's full resource name.
    missingId: {
      id = R.id.Button_OK;
      TextView ButtonOK = rootView.findViewById(id);
      if (ButtonOK == null) {
        break missingId;
      }

      id = R.id.textsend;
      TextView textsend = rootView.findViewById(id);
      if (textsend == null) {
        break missingId;
      }

      id = R.id.titlereserved;
      TextView titlereserved = rootView.findViewById(id);
      if (titlereserved == null) {
        break missingId;
      }

      return new CheckPikpointBinding((RelativeLayout) rootView, ButtonOK, textsend,
          titlereserved);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
