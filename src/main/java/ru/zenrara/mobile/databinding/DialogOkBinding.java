/*
 * Gives typed access to the dialog_ok layout: two relative containers, a back image and a message
 * text, under a RelativeLayout root. inflate creates the layout and passes its root to bind. bind
 * finds each child by id in declared order and returns a binding only when all four exist;
 * otherwise it throws with the name of the first missing id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogOkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name matches the XML id HeadCallBack exactly, including the leading capital, so
   * callers reach it as binding.HeadCallBack.
   */
  @NonNull
  public final RelativeLayout HeadCallBack;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout thanskLayout;

  private DialogOkBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout HeadCallBack,
      @NonNull ImageView backButton, @NonNull TextView message,
      @NonNull RelativeLayout thanskLayout) {
    this.rootView = rootView;
    this.HeadCallBack = HeadCallBack;
    this.backButton = backButton;
    this.message = message;
    this.thanskLayout = thanskLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ok, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.HeadCallBack;
      RelativeLayout HeadCallBack = (RelativeLayout) rootView.findViewById(id);
      if (HeadCallBack == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.thanskLayout;
      RelativeLayout thanskLayout = (RelativeLayout) rootView.findViewById(id);
      if (thanskLayout == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout only here, after the child checks. A root of
      // another type therefore raises ClassCastException rather than the missing-id error.
      return new DialogOkBinding((RelativeLayout) rootView, HeadCallBack, backButton, message,
          thanskLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
