/*
 * Binds the title_gk_send_message layout. Its root LinearLayout holds one required TextView,
 * titlesendmessage, and bind finds that view by id before it builds the holder. The inflate
 * overloads inflate the layout, optionally attach it, and then delegate to bind.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class TitleGkSendMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titlesendmessage;

  /**
   * Private, so bind is the only way in, and it never passes a null TextView.
   */
  private TitleGkSendMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titlesendmessage) {
    this.rootView = rootView;
    this.titlesendmessage = titlesendmessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleGkSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleGkSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, and only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.title_gk_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleGkSendMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.titlesendmessage;
      TextView titlesendmessage = rootView.findViewById(id);
      if (titlesendmessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the text view was
      // already found.
      return new TitleGkSendMessageBinding((LinearLayout) rootView, titlesendmessage);
    }
    // This runs only when titlesendmessage was not found; the message then names that id in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
