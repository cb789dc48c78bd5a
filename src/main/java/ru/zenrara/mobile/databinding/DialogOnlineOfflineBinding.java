/*
 * Gives typed access to the dialog_online_offline layout: two RelativeLayout buttons with their
 * TextView labels, two views kept as plain View, an info text and a Button, all under a
 * RelativeLayout root. inflate creates the layout and hands its root to bind. bind resolves each
 * of the eight ids in order and returns a binding only when all are present; otherwise it throws
 * naming the first missing one.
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

public final class DialogOnlineOfflineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bntTextOffline;

  @NonNull
  public final TextView bntTextOnline;

  @NonNull
  public final RelativeLayout btnOffline;

  @NonNull
  public final RelativeLayout btnOnline;

  @NonNull
  public final Button btnUnderstand;

  @NonNull
  public final TextView textInfo;

  /**
   * Typed only as View, so bind accepts any kind of view under this id. Without a cast, callers
   * can use only View methods on it, such as visibility or background.
   */
  @NonNull
  public final View viewOffline;

  @NonNull
  public final View viewOnline;

  private DialogOnlineOfflineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bntTextOffline, @NonNull TextView bntTextOnline,
      @NonNull RelativeLayout btnOffline, @NonNull RelativeLayout btnOnline,
      @NonNull Button btnUnderstand, @NonNull TextView textInfo, @NonNull View viewOffline,
      @NonNull View viewOnline) {
    this.rootView = rootView;
    this.bntTextOffline = bntTextOffline;
    this.bntTextOnline = bntTextOnline;
    this.btnOffline = btnOffline;
    this.btnOnline = btnOnline;
    this.btnUnderstand = btnUnderstand;
    this.textInfo = textInfo;
    this.viewOffline = viewOffline;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout's own root and bind can cast it to
    // RelativeLayout. Attaching, if requested, happens right after and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_online_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineOfflineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bntTextOffline;
      TextView bntTextOffline = (TextView) rootView.findViewById(id);
      if (bntTextOffline == null) {
        break missingId;
      }

      id = R.id.bntTextOnline;
      TextView bntTextOnline = (TextView) rootView.findViewById(id);
      if (bntTextOnline == null) {
        break missingId;
      }

      id = R.id.btnOffline;
      RelativeLayout btnOffline = (RelativeLayout) rootView.findViewById(id);
      if (btnOffline == null) {
        break missingId;
      }

      id = R.id.btnOnline;
      RelativeLayout btnOnline = (RelativeLayout) rootView.findViewById(id);
      if (btnOnline == null) {
        break missingId;
      }

      id = R.id.btnUnderstand;
      Button btnUnderstand = (Button) rootView.findViewById(id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.textInfo;
      TextView textInfo = (TextView) rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.viewOffline;
      // Unlike the lookups above, no cast is applied here, so this step can fail only by returning
      // null, never by a type mismatch.
      View viewOffline = rootView.findViewById(id);
      if (viewOffline == null) {
        break missingId;
      }

      id = R.id.viewOnline;
      View viewOnline = rootView.findViewById(id);
      if (viewOnline == null) {
        break missingId;
      }

      return new DialogOnlineOfflineBinding((RelativeLayout) rootView, bntTextOffline,
          bntTextOnline, btnOffline, btnOnline, btnUnderstand, textInfo, viewOffline, viewOnline);
    }
    // Example: if viewOnline is absent, the last lookup leaves id set to R.id.viewOnline. The
    // message then reads "Missing required view with ID: " followed by that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
