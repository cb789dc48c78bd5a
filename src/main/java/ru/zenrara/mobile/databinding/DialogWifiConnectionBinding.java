package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

/**
 * View references for dialog_wifi_connection. The private constructor means instances come only
 * from bind, which rejects a layout lacking any of the four views.
 */
public final class DialogWifiConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton connectButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final MaterialButton laterButton;

  private DialogWifiConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton connectButton, @NonNull TextView descriptionTextView,
      @NonNull TextView headerTextView, @NonNull MaterialButton laterButton) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.descriptionTextView = descriptionTextView;
    this.headerTextView = headerTextView;
    this.laterButton = laterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent's layout params still apply. Attaching happens below only on
    // request, and parent must be non-null then.
    View root = inflater.inflate(R.layout.dialog_wifi_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiConnectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order. The first null jumps past the return, so later views are not
    // looked up.
    missingId: {
      id = R.id.connect_button;
      MaterialButton connectButton = rootView.findViewById(id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.later_button;
      MaterialButton laterButton = rootView.findViewById(id);
      if (laterButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws.
      return new DialogWifiConnectionBinding((ConstraintLayout) rootView, connectButton,
          descriptionTextView, headerTextView, laterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
