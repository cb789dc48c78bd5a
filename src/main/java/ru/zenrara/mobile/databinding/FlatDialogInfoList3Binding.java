/*
 * Binds the flat_dialog_info_list_3 layout, which exposes no child views, only its LinearLayout
 * root. inflate creates the tree and bind wraps it.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FlatDialogInfoList3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FlatDialogInfoList3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatDialogInfoList3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatDialogInfoList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flat_dialog_info_list_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatDialogInfoList3Binding bind(@NonNull View rootView) {
    // With no child lookups there is no labelled block. A null root is rejected here with the
    // message rootView, and a root that is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlatDialogInfoList3Binding((LinearLayout) rootView);
  }
}
