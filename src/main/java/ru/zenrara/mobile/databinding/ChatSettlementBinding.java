/*
 * Wraps the chat_settlement layout, whose root is itself an ImageButton. No child lookup happens,
 * so the root and openChatButton are the same object.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ChatSettlementBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton openChatButton;

  private ChatSettlementBinding(@NonNull ImageButton rootView,
      @NonNull ImageButton openChatButton) {
    this.rootView = rootView;
    this.openChatButton = openChatButton;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSettlementBinding bind(@NonNull View rootView) {
    // An explicit null test stands in for the id lookups the other bindings use, because here
    // there is no child to find and no resource name to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root twice yields one reference under two names. A root of any other view type
    // throws ClassCastException.
    ImageButton openChatButton = (ImageButton) rootView;

    return new ChatSettlementBinding((ImageButton) rootView, openChatButton);
  }
}
