/*
 * Binds the dialog_contact_text layout: a RoundKornerLinearLayout root with an EditText under the
 * id editText and a Button under the id next. Either inflate passes a fresh tree to bind, which
 * looks up editText and then next and builds the object only when both are present. A missing one
 * raises a NullPointerException naming its id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import ru.zenrara.mobile.R;

public final class DialogContactTextBinding implements ViewBinding {
  @NonNull
  private final RoundKornerLinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button next;

  private DialogContactTextBinding(@NonNull RoundKornerLinearLayout rootView,
      @NonNull EditText editText, @NonNull Button next) {
    this.rootView = rootView;
    this.editText = editText;
    this.next = next;
  }

  @Override
  @NonNull
  public RoundKornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off so the returned root is this layout's top view. parent, if any,
    // gives it layout params, and the view joins parent only through the addView below.
    View root = inflater.inflate(R.layout.dialog_contact_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      return new DialogContactTextBinding((RoundKornerLinearLayout) rootView, editText, next);
    }
    // Example: a tree lacking next passes the editText check, breaks at the second one, and the
    // message carries next's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
