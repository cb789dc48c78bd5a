/*
 * Binds the agent_sms layout: a LinearLayout root with eleven required children, which are three
 * text views, two rounded image views, three LinearLayouts and three RelativeLayouts. bind
 * resolves them one by one, in the same order as the constructor parameters, and throws with the
 * name of the first missing id. Every inflate path ends in bind, and each call yields a new
 * instance with its own final references.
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

public final class AgentSmsBinding implements ViewBinding {
  /**
   * No field here aliases the root; every public field comes from its own findViewById call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView dateChat;

  @NonNull
  public final RelativeLayout dateWrap;

  @NonNull
  public final RoundedImageView iconAgent;

  @NonNull
  public final RoundedImageView iconPik;

  /**
   * The field name follows the layout id id_1 with the underscore removed, the same mapping as
   * date_chat to dateChat and the other fields.
   */
  @NonNull
  public final LinearLayout id1;

  @NonNull
  public final RelativeLayout relIm;

  @NonNull
  public final RelativeLayout test;

  @NonNull
  public final LinearLayout textAgentSms;

  @NonNull
  public final TextView timeB;

  @NonNull
  public final TextView timeR;

  /**
   * The parameters follow the order of the lookups in bind, and each is stored unchanged.
   */
  private AgentSmsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonsLayout,
      @NonNull TextView dateChat, @NonNull RelativeLayout dateWrap,
      @NonNull RoundedImageView iconAgent, @NonNull RoundedImageView iconPik,
      @NonNull LinearLayout id1, @NonNull RelativeLayout relIm, @NonNull RelativeLayout test,
      @NonNull LinearLayout textAgentSms, @NonNull TextView timeB, @NonNull TextView timeR) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.dateChat = dateChat;
    this.dateWrap = dateWrap;
    this.iconAgent = iconAgent;
    this.iconPik = iconPik;
    this.id1 = id1;
    this.relIm = relIm;
    this.test = test;
    this.textAgentSms = textAgentSms;
    this.timeB = timeB;
    this.timeR = timeR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.agent_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentSmsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id tracks the lookup in progress, so with eleven checks only the earliest missing view is
      // reported; if both icon_pik and time_r are missing, the message names icon_pik.
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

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

      id = R.id.icon_agent;
      RoundedImageView iconAgent = rootView.findViewById(id);
      if (iconAgent == null) {
        break missingId;
      }

      id = R.id.icon_pik;
      RoundedImageView iconPik = rootView.findViewById(id);
      if (iconPik == null) {
        break missingId;
      }

      id = R.id.id_1;
      LinearLayout id1 = rootView.findViewById(id);
      if (id1 == null) {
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

      id = R.id.text_agent_sms;
      LinearLayout textAgentSms = rootView.findViewById(id);
      if (textAgentSms == null) {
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

      // All eleven checks passed, so the constructor receives only non-null views; the root itself
      // is cast without a check and throws ClassCastException if it is not a LinearLayout.
      return new AgentSmsBinding((LinearLayout) rootView, buttonsLayout, dateChat, dateWrap,
          iconAgent, iconPik, id1, relIm, test, textAgentSms, timeB, timeR);
    }
    // The id is converted to its resource name for the message; the exception type is
    // NullPointerException even though the cause is a view that is not in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
