/*
 * Binds the dialog_call layout, whose RelativeLayout root holds two LinearLayout buttons. inflate
 * loads the layout and calls bind, which finds CallBackToPik and then CallToPik by ID. bind builds
 * the binding only if both exist, and a missing one ends in a NullPointerException naming it.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

/**
 * Диалоговое окно с кнопками позвонить или перезвонить вам
 */
public final class DialogCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Кнопка перезвонить вам
   */
  @NonNull
  public final LinearLayout CallBackToPik;

  /**
   * Кнопка позвонить
   */
  @NonNull
  public final LinearLayout CallToPik;

  /**
   * Private, so each instance comes from bind and both button fields are non-null.
   */
  private DialogCallBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout CallBackToPik, @NonNull LinearLayout CallToPik) {
    this.rootView = rootView;
    this.CallBackToPik = CallBackToPik;
    this.CallToPik = CallToPik;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Searched first, so a layout missing both buttons reports CallBackToPik.
      id = R.id.CallBackToPik;
      LinearLayout CallBackToPik = rootView.findViewById(id);
      if (CallBackToPik == null) {
        break missingId;
      }

      id = R.id.CallToPik;
      LinearLayout CallToPik = rootView.findViewById(id);
      if (CallToPik == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException after both buttons were found.
      return new DialogCallBinding((RelativeLayout) rootView, CallBackToPik, CallToPik);
    }
    // getResourceName gives the package:id/entry form of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
