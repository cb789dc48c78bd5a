/*
 * Binds the dialog_permission_rationale layout, a LinearLayout root holding two TextViews and one
 * MaterialButton, to typed fields. Inflation by either overload funnels into bind, which resolves
 * each child by ID and throws a NullPointerException naming the first one absent, so an existing
 * binding never has a null view.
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

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class DialogPermissionRationaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final TextView titleTextView;

  private DialogPermissionRationaleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull MaterialButton okButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the result is always this layout's root; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_permission_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionRationaleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the break leaves the missing view's ID for the message;
    // order is description, ok, title.
    missingId: {
      id = R.id.descriptionTextView;
      // findViewById also matches the root itself and returns the first match on duplicate IDs; a
      // view of another type at this ID throws ClassCastException on assignment.
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.ok_button;
      MaterialButton okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogPermissionRationaleBinding((LinearLayout) rootView, descriptionTextView,
          okButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
