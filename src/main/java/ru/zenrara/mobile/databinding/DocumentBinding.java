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

/**
 * Binding for layout document, holding its single NameDoc view.
 */
public final class DocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView NameDoc;

  private DocumentBinding(@NonNull LinearLayout rootView, @NonNull TextView NameDoc) {
    this.rootView = rootView;
    this.NameDoc = NameDoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives this root. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If NameDoc is absent, the break skips the return and the exception below reports it.
    missingId: {
      id = R.id.NameDoc;
      TextView NameDoc = rootView.findViewById(id);
      if (NameDoc == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new DocumentBinding((LinearLayout) rootView, NameDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
