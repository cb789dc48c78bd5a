/*
 * Binds the dialog_signature layout and holds typed references to a toolbar with back button and
 * title, name, number, passport, phone and email texts, error and status blocks, an icon and a
 * go-to-chat text. bind resolves seventeen children by id in field order and throws with the first
 * missing one's resource name. The dialog root is not looked up but taken from the view passed in,
 * so getRoot and dialogRoot return the same object.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogSignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView FIO;

  @NonNull
  public final ImageView backButton;

  /**
   * Same object as rootView: bind passes the cast root for both, so no separate view with this id
   * is searched for.
   */
  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView errorDesc;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView goToChat;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView passport;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView statusDesc;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * rootView and dialogRoot receive the same argument from bind.
   */
  private DialogSignatureBinding(@NonNull final RelativeLayout rootView, @NonNull final TextView FIO,
      @NonNull final ImageView backButton, @NonNull final RelativeLayout dialogRoot,
      @NonNull final TextView email, @NonNull final TextView errorDesc,
      @NonNull final RelativeLayout errorLayout, @NonNull final TextView errorTitle,
      @NonNull final TextView goToChat, @NonNull final ImageView icon,
      @NonNull final LinearLayout infoLayout, @NonNull final TextView number,
      @NonNull final TextView passport, @NonNull final TextView phone,
      @NonNull final TextView statusDesc, @NonNull final ImageView statusImage,
      @NonNull final RelativeLayout statusLayout, @NonNull final TextView title,
      @NonNull final RelativeLayout toolbar) {
    this.rootView = rootView;
    this.FIO = FIO;
    this.backButton = backButton;
    this.dialogRoot = dialogRoot;
    this.email = email;
    this.errorDesc = errorDesc;
    this.errorLayout = errorLayout;
    this.errorTitle = errorTitle;
    this.goToChat = goToChat;
    this.icon = icon;
    this.infoLayout = infoLayout;
    this.number = number;
    this.passport = passport;
    this.phone = phone;
    this.statusDesc = statusDesc;
    this.statusImage = statusImage;
    this.statusLayout = statusLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToRoot is false; a true
    // attachToParent adds it manually and requires a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignatureBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // FIO is checked first, so it is reported if the view passed in holds none of these
      // children.
      id = R.id.FIO;
      final TextView FIO = rootView.findViewById(id);
      if (FIO == null) {
        break missingId;
      }
      id = R.id.back_button;
      final ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }
      // The cast happens after FIO and back_button are found, so a root that is not a
      // RelativeLayout throws ClassCastException before the remaining children are checked.
      final RelativeLayout dialogRoot = (RelativeLayout) rootView;
      id = R.id.email;
      final TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }
      id = R.id.error_desc;
      final TextView errorDesc = rootView.findViewById(id);
      if (errorDesc == null) {
        break missingId;
      }
      id = R.id.error_layout;
      final RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      id = R.id.error_title;
      final TextView errorTitle = rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }
      id = R.id.go_to_chat;
      final TextView goToChat = rootView.findViewById(id);
      if (goToChat == null) {
        break missingId;
      }
      // icon and title use ids from coil.svg.R rather than the app's R, so these lookups depend on
      // those constants matching the layout.
      id = coil.svg.R.id.icon;
      final ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.info_layout;
      final LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }
      id = R.id.number;
      final TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }
      id = R.id.passport;
      final TextView passport = rootView.findViewById(id);
      if (passport == null) {
        break missingId;
      }
      id = R.id.phone;
      final TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }
      id = R.id.status_desc;
      final TextView statusDesc = rootView.findViewById(id);
      if (statusDesc == null) {
        break missingId;
      }
      id = R.id.status_image;
      final ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }
      id = R.id.status_layout;
      final RelativeLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }
      // Same coil.svg.R dependency as icon above.
      id = coil.svg.R.id.title;
      final TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.toolbar;
      final RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // dialogRoot appears twice, once as the private root and once as the public field.
      return new DialogSignatureBinding(dialogRoot, FIO, backButton, dialogRoot, email, errorDesc,
          errorLayout, errorTitle, goToChat, icon, infoLayout, number, passport, phone, statusDesc,
          statusImage, statusLayout, title, toolbar);
    }
    // id holds the last value assigned before the break, e.g. status_image if all lookups up to
    // status_desc succeeded.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
