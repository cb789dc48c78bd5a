/*
 * Binds the dialog_select_inspect_file layout, a LinearLayout whose two LinearLayout children have
 * the ids selectCamera and selectFile. inflate reads the layout and bind looks both up. If one is
 * absent, bind throws NullPointerException naming the first absent id, with selectCamera checked
 * before selectFile.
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

public final class DialogSelectInspectFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selectCamera;

  @NonNull
  public final LinearLayout selectFile;

  private DialogSelectInspectFileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectCamera, @NonNull LinearLayout selectFile) {
    this.rootView = rootView;
    this.selectCamera = selectCamera;
    this.selectFile = selectFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectInspectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectInspectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the top view itself; the addView below then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_inspect_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectInspectFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.selectCamera;
      // Typed lookup: a view under selectCamera that is not a LinearLayout throws
      // ClassCastException instead of taking the break.
      LinearLayout selectCamera = rootView.findViewById(R.id.selectCamera);
      if (selectCamera == null) {
        break missingId;
      }

      id = R.id.selectFile;
      LinearLayout selectFile = rootView.findViewById(R.id.selectFile);
      if (selectFile == null) {
        break missingId;
      }

      // Needs the top element to be a LinearLayout; another type throws ClassCastException here.
      return new DialogSelectInspectFileBinding((LinearLayout) rootView, selectCamera, selectFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
