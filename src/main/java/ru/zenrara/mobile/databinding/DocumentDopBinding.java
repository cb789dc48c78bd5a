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

import ru.zenrara.mobile.R;

/**
 * Binding for document_dop. Dop, title and v1 are all required.
 */
public final class DocumentDopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout Dop;

  @NonNull
  public final TextView title;

  @NonNull
  public final View v1;

  private DocumentDopBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout Dop,
      @NonNull TextView title, @NonNull View v1) {
    this.rootView = rootView;
    this.Dop = Dop;
    this.title = title;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentDopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentDopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value as this layout's root. Attaching happens below
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.document_dop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentDopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run Dop, title, v1. The first one missing is named in the exception.
    missingId: {
      id = R.id.Dop;
      RelativeLayout Dop = rootView.findViewById(id);
      if (Dop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v1;
      // v1 is taken as a plain View, so any view class with that id is accepted.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      return new DocumentDopBinding((LinearLayout) rootView, Dop, title, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
