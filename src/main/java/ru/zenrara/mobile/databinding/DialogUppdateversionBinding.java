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

/**
 * Holds the views of dialog_uppdateversion. Only bind creates it, so every field is non-null once
 * an instance exists.
 */
public final class DialogUppdateversionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ButtonNO;

  @NonNull
  public final TextView ButtonOK;

  @NonNull
  public final TextView textsend;

  private DialogUppdateversionBinding(@NonNull RelativeLayout rootView, @NonNull TextView ButtonNO,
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
  public static DialogUppdateversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUppdateversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params without attaching. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_uppdateversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUppdateversionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any null lookup breaks out past the constructor, so the error names the first missing view
    // in lookup order.
    missingId: {
      id = R.id.Button_NO;
      TextView ButtonNO = rootView.findViewById(id);
      if (ButtonNO == null) {
        break missingId;
      }

      id = R.id.Button_OK;
      TextView ButtonOK = rootView.findViewById(id);
      if (ButtonOK == null) {
        break missingId;
      }

      id = R.id.textsend;
      TextView textsend = rootView.findViewById(id);
      if (textsend == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new DialogUppdateversionBinding((RelativeLayout) rootView, ButtonNO, ButtonOK,
          textsend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
