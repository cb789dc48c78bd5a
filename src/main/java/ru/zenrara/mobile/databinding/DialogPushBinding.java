/*
 * Binds the dialog_push layout, a RelativeLayout root with three TextViews. Two of them come from
 * the IDs Button_NO and Button_OK but are typed as TextView rather than Button. bind searches in
 * the order Button_NO, Button_OK, textsend and throws naming the first one missing. inflate only
 * inflates the layout, attaches it on request and delegates to bind.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so only TextView and View methods are available, including the click
   * listeners inherited from View.
   */
  @NonNull
  public final TextView ButtonNO;

  @NonNull
  public final TextView ButtonOK;

  @NonNull
  public final TextView textsend;

  private DialogPushBinding(@NonNull RelativeLayout rootView, @NonNull TextView ButtonNO,
      @NonNull TextView ButtonOK, @NonNull TextView textsend) {
    this.rootView = rootView;
    this.ButtonNO = ButtonNO;
    this.ButtonOK = ButtonOK;
    this.textsend = textsend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly
    // after an inflation that does not attach.
    View root = inflater.inflate(R.layout.dialog_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If Button_NO is absent, the block exits at once, and Button_OK and textsend are never
    // searched.
    missingId: {
      id = R.id.Button_NO;
      TextView ButtonNO = rootView.findViewById(R.id.Button_NO);
      if (ButtonNO == null) {
        break missingId;
      }

      id = R.id.Button_OK;
      TextView ButtonOK = rootView.findViewById(R.id.Button_OK);
      if (ButtonOK == null) {
        break missingId;
      }

      id = R.id.textsend;
      TextView textsend = rootView.findViewById(R.id.textsend);
      if (textsend == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new DialogPushBinding((RelativeLayout) rootView, ButtonNO, ButtonOK, textsend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
