/*
 * Binds the agent_sms_image layout to typed references. inflate creates the tree and passes its
 * root to bind, which resolves four children by id: two text views, a RoundedImageView and a
 * RelativeLayout. Any one of them missing makes bind throw instead of returning a partly filled
 * object. The root must be a LinearLayout.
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

public final class AgentSmsImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateChat;

  @NonNull
  public final RoundedImageView iconAgent;

  @NonNull
  public final RelativeLayout relIm;

  @NonNull
  public final TextView timeB;

  private AgentSmsImageBinding(@NonNull LinearLayout rootView, @NonNull TextView dateChat,
      @NonNull RoundedImageView iconAgent, @NonNull RelativeLayout relIm, @NonNull TextView timeB) {
    this.rootView = rootView;
    this.dateChat = dateChat;
    this.iconAgent = iconAgent;
    this.relIm = relIm;
    this.timeB = timeB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentSmsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentSmsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added by hand, because inflating with attachToRoot true
    // would return the parent, not this layout's root. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.agent_sms_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentSmsImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: date_chat, icon_agent, rel_im, then time_b. The break leaves id
    // at the first one not found, and the views after it are never searched.
    missingId: {
      id = R.id.date_chat;
      TextView dateChat = rootView.findViewById(id);
      if (dateChat == null) {
        break missingId;
      }

      id = R.id.icon_agent;
      RoundedImageView iconAgent = rootView.findViewById(id);
      if (iconAgent == null) {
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

      // Reached only when all four lookups were non-null; the root is cast, not looked up.
      return new AgentSmsImageBinding((LinearLayout) rootView, dateChat, iconAgent, relIm, timeB);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
