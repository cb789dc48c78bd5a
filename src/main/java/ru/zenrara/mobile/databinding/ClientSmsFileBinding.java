/*
 * Wraps the client_sms_file layout: a LinearLayout root holding eight required children, including
 * a format TextView and an ImageView found by icon_type_file. bind searches for each id beneath
 * the root and stops at the first one missing, so a binding exists only when all eight were found.
 * The inflate overloads only produce the tree for bind. It shares ids such as date_chat,
 * icon_client, rel_im, test and time_r with the client_sms layout, but has no time_b or date_wrap.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class ClientSmsFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateChat;

  @NonNull
  public final TextView format;

  @NonNull
  public final RoundedImageView iconClient;

  @NonNull
  public final ImageView iconTypeFile;

  @NonNull
  public final RelativeLayout relIm;

  @NonNull
  public final RelativeLayout test;

  /**
   * Unlike in the client_sms layout, text_client_sms here is a TextView. findViewById returns the
   * view cast to the declared type, so a type mismatch throws ClassCastException at lookup.
   */
  @NonNull
  public final TextView textClientSms;

  @NonNull
  public final TextView timeR;

  private ClientSmsFileBinding(@NonNull LinearLayout rootView, @NonNull TextView dateChat,
      @NonNull TextView format, @NonNull RoundedImageView iconClient,
      @NonNull ImageView iconTypeFile, @NonNull RelativeLayout relIm, @NonNull RelativeLayout test,
      @NonNull TextView textClientSms, @NonNull TextView timeR) {
    this.rootView = rootView;
    this.dateChat = dateChat;
    this.format = format;
    this.iconClient = iconClient;
    this.iconTypeFile = iconTypeFile;
    this.relIm = relIm;
    this.test = test;
    this.textClientSms = textClientSms;
    this.timeR = timeR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientSmsFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientSmsFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. attachToParent true then adds the root to parent, which
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.client_sms_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientSmsFileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // With every child present the block ends in a return, so the code after it runs only after a
    // break, with id naming the view that was not found.
    missingId: {
      id = R.id.date_chat;
      TextView dateChat = rootView.findViewById(id);
      if (dateChat == null) {
        break missingId;
      }

      id = R.id.format;
      TextView format = rootView.findViewById(id);
      if (format == null) {
        break missingId;
      }

      id = R.id.icon_client;
      RoundedImageView iconClient = rootView.findViewById(id);
      if (iconClient == null) {
        break missingId;
      }

      id = R.id.icon_type_file;
      ImageView iconTypeFile = rootView.findViewById(id);
      if (iconTypeFile == null) {
        break missingId;
      }

      id = R.id.rel_im;
      RelativeLayout relIm = rootView.findViewById(id);
      if (relIm == null) {
        break missingId;
      }

      id = R.id.test;
      RelativeLayout test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      id = R.id.text_client_sms;
      TextView textClientSms = rootView.findViewById(id);
      if (textClientSms == null) {
        break missingId;
      }

      id = R.id.time_r;
      TextView timeR = rootView.findViewById(id);
      if (timeR == null) {
        break missingId;
      }

      // The rootView cast assumes that client_sms_file's root is a LinearLayout; any other type
      // throws ClassCastException.
      return new ClientSmsFileBinding((LinearLayout) rootView, dateChat, format, iconClient,
          iconTypeFile, relIm, test, textClientSms, timeR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
