/*
 * Binds the agent_sms_file layout to typed view references. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up seven child views by id and passes them, with
 * the root, to the private constructor. The root must be a LinearLayout. Lookups happen once, in
 * bind, so callers read the public final fields directly afterwards.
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

public final class AgentSmsFileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateChat;

  @NonNull
  public final TextView format;

  @NonNull
  public final ImageView iconTypeFile;

  @NonNull
  public final RelativeLayout relIm;

  @NonNull
  public final RelativeLayout test;

  @NonNull
  public final TextView textAgentSms;

  @NonNull
  public final TextView timeR;

  private AgentSmsFileBinding(@NonNull LinearLayout rootView, @NonNull TextView dateChat,
      @NonNull TextView format, @NonNull ImageView iconTypeFile, @NonNull RelativeLayout relIm,
      @NonNull RelativeLayout test, @NonNull TextView textAgentSms, @NonNull TextView timeR) {
    this.rootView = rootView;
    this.dateChat = dateChat;
    this.format = format;
    this.iconTypeFile = iconTypeFile;
    this.relIm = relIm;
    this.test = test;
    this.textAgentSms = textAgentSms;
    this.timeR = timeR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentSmsFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentSmsFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, LayoutInflater returns the parent instead of
    // the new root, and bind would then search from the parent. The parent is still passed so the
    // root's layout params are built for it. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.agent_sms_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentSmsFileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A null result breaks out of the labelled block
    // with id still holding the view that was not found, so only the first missing view is
    // reported.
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

      id = R.id.text_agent_sms;
      TextView textAgentSms = rootView.findViewById(id);
      if (textAgentSms == null) {
        break missingId;
      }

      id = R.id.time_r;
      TextView timeR = rootView.findViewById(id);
      if (timeR == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when
      // every child was found.
      return new AgentSmsFileBinding((LinearLayout) rootView, dateChat, format, iconTypeFile,
          relIm, test, textAgentSms, timeR);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the
    // NullPointerException names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
