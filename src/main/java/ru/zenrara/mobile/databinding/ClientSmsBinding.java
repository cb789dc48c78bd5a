/*
 * Wraps the client_sms layout, a LinearLayout root with eight required children: date and time
 * TextViews, a RoundedImageView icon, three RelativeLayouts and an inner LinearLayout. Either
 * inflate overload builds the tree and calls bind, which looks up every child before the private
 * constructor runs, so a returned binding always has all eight fields set. Callers read and change
 * the views through these public final references, and the binding holds no other state.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class ClientSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateChat;

  @NonNull
  public final RelativeLayout dateWrap;

  @NonNull
  public final RoundedImageView iconClient;

  @NonNull
  public final RelativeLayout relIm;

  @NonNull
  public final RelativeLayout test;

  /**
   * A LinearLayout here, while the same id in the client_sms_file layout is bound as a TextView,
   * so the two bindings are not interchangeable for this field.
   */
  @NonNull
  public final LinearLayout textClientSms;

  @NonNull
  public final TextView timeB;

  @NonNull
  public final TextView timeR;

  private ClientSmsBinding(@NonNull LinearLayout rootView, @NonNull TextView dateChat,
      @NonNull RelativeLayout dateWrap, @NonNull RoundedImageView iconClient,
      @NonNull RelativeLayout relIm, @NonNull RelativeLayout test,
      @NonNull LinearLayout textClientSms, @NonNull TextView timeB, @NonNull TextView timeR) {
    this.rootView = rootView;
    this.dateChat = dateChat;
    this.dateWrap = dateWrap;
    this.iconClient = iconClient;
    this.relIm = relIm;
    this.test = test;
    this.textClientSms = textClientSms;
    this.timeB = timeB;
    this.timeR = timeR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation. The view joins the parent
    // only through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.client_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientSmsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in id order: date_chat, date_wrap, icon_client, rel_im, test, text_client_sms,
    // time_b, time_r. If both rel_im and time_b are absent, the error names rel_im only.
    missingId: {
      id = R.id.date_chat;
      TextView dateChat = rootView.findViewById(id);
      if (dateChat == null) {
        break missingId;
      }

      id = R.id.date_wrap;
      RelativeLayout dateWrap = rootView.findViewById(id);
      if (dateWrap == null) {
        break missingId;
      }

      id = R.id.icon_client;
      RoundedImageView iconClient = rootView.findViewById(id);
      if (iconClient == null) {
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
      LinearLayout textClientSms = rootView.findViewById(id);
      if (textClientSms == null) {
        break missingId;
      }

      id = R.id.time_b;
      TextView timeB = rootView.findViewById(id);
      if (timeB == null) {
        break missingId;
      }

      id = R.id.time_r;
      TextView timeR = rootView.findViewById(id);
      if (timeR == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if client_sms has a root other than LinearLayout.
      return new ClientSmsBinding((LinearLayout) rootView, dateChat, dateWrap, iconClient, relIm,
          test, textClientSms, timeB, timeR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
