/*
 * Binds the task_document_owner_item layout by holding a typed reference to one TextView inside a
 * LinearLayout root. inflate creates the tree and calls bind. bind finds documentOwnerName by ID
 * and returns an immutable binding, or throws with that ID's resource name.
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

public final class TaskDocumentOwnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentOwnerName;

  private TaskDocumentOwnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentOwnerName) {
    this.rootView = rootView;
    this.documentOwnerName = documentOwnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDocumentOwnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDocumentOwnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with false to obtain layout params. When attachToParent is true,
    // parent must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.task_document_owner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDocumentOwnerItemBinding bind(@NonNull View rootView) {
    // A missing required view falls through to the error below.
    int id;
    missingId: {
      id = R.id.documentOwnerName;
      TextView documentOwnerName = (TextView) rootView.findViewById(id);
      if (documentOwnerName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new TaskDocumentOwnerItemBinding((LinearLayout) rootView, documentOwnerName);
    }
    // With one lookup, id here is always R.id.documentOwnerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
