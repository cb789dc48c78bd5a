/*
 * Binds the list_document_pikpoint layout, whose LinearLayout root holds a nested LinearLayout and
 * a RelativeLayout found by id. Both inflate variants inflate without attaching, optionally add
 * the root to the parent, and then hand it to bind. bind throws NullPointerException naming the
 * first id it cannot find.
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

public final class ListDocumentPikpointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ListDocPikpoint;

  @NonNull
  public final RelativeLayout btnGo;

  private ListDocumentPikpointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ListDocPikpoint, @NonNull RelativeLayout btnGo) {
    this.rootView = rootView;
    this.ListDocPikpoint = ListDocPikpoint;
    this.btnGo = btnGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDocumentPikpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDocumentPikpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_document_pikpoint, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDocumentPikpointBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break exits this block with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.List_doc_pikpoint;
      LinearLayout ListDocPikpoint = rootView.findViewById(id);
      if (ListDocPikpoint == null) {
        break missingId;
      }

      id = R.id.btn_go;
      RelativeLayout btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ListDocumentPikpointBinding((LinearLayout) rootView, ListDocPikpoint, btnGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
