/*
 * Wraps the client_sms_image layout: a LinearLayout root with four required children, namely a
 * date TextView, a RoundedImageView icon, the rel_im container and a time_b TextView. The inflate
 * overloads build the tree and pass it to bind. Its id checks guard the private constructor, so
 * every field of a returned binding points at a view found beneath the root.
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

public final class ClientSmsImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateChat;

  @NonNull
  public final RoundedImageView iconClient;

  @NonNull
  public final RelativeLayout relIm;

  /**
   * Found by time_b. Unlike client_sms and client_sms_file, this layout has no time_r.
   */
  @NonNull
  public final TextView timeB;

  private ClientSmsImageBinding(@NonNull LinearLayout rootView, @NonNull TextView dateChat,
      @NonNull RoundedImageView iconClient, @NonNull RelativeLayout relIm,
      @NonNull TextView timeB) {
    this.rootView = rootView;
    this.dateChat = dateChat;
    this.iconClient = iconClient;
    this.relIm = relIm;
    this.timeB = timeB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientSmsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached and without a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientSmsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.client_sms_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientSmsImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The four lookups run in order. A layout missing only icon_client leaves id at
    // R.id.icon_client, and getResourceName turns it into the message text.
    missingId: {
      id = R.id.date_chat;
      TextView dateChat = rootView.findViewById(id);
      if (dateChat == null) {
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

      id = R.id.time_b;
      TextView timeB = rootView.findViewById(id);
      if (timeB == null) {
        break missingId;
      }

      // ClassCastException results here if client_sms_image has a root other than LinearLayout.
      return new ClientSmsImageBinding((LinearLayout) rootView, dateChat, iconClient, relIm, timeB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
